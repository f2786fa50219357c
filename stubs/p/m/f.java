// Stand-in for the androidx data-binding runtime: shrunk name of androidx.databinding.DataBindingUtil;
// b(...) = inflate(...).
package p.m;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class f extends androidx.databinding.DataBindingUtil {
    public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent);
    }
}
