// Stand-in for the androidx data-binding runtime: androidx.databinding.DataBinderMapper, which
// builds the binding of a layout's inflated views.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * The library class also declares abstract getLayoutId and convertBrIdToString.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The mappers this one needs beside it. */
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
