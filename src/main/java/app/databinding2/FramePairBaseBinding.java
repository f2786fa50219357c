/*
 * Abstract ViewDataBinding base whose constructor takes two FrameLayouts and forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FramePairBaseBinding extends ViewDataBinding {

    public FramePairBaseBinding(Object bindingComponent, View root, int localFieldCount
, FrameLayout fmLower, FrameLayout fmUpper) {
        super(bindingComponent, root, localFieldCount);
    }
}
