/*
 * Abstract ViewDataBinding base that keeps a single FrameLayout, frame, passing the binding
 * component, root and local field count to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frame;

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
