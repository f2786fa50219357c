// Stand-in for the androidx data-binding runtime: half-restored name of androidx.databinding.DataBindingUtil
// (inflate inherited; b(...) = inflate(...)).
package p.m;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent);
    }
}
