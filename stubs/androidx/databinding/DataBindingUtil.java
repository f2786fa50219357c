// Stand-in for the androidx data-binding runtime: androidx.databinding.DataBindingUtil inflates a
// layout and binds its views through the merged DataBinderMapperImpl.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates through the app's DataBinderMapperImpl with a null component, where the real class
 * passes its default component; only inflate is public here.
 */
public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Inflates layoutId and binds its root (or, attached to parent, the views it added). */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return bind(null, view, layoutId);
        }
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(null, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) MAPPER.getDataBinder(null, views, layoutId);
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) MAPPER.getDataBinder(component, root, layoutId);
    }
}
