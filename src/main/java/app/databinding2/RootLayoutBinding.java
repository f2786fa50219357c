/*
 * Binds a layout whose only bound view is its ConstraintLayout root. There is no id map, so
 * mapBindings() is asked for one slot and returns the root at slot 0, which the constructor stores
 * in rootLayout. The dirty flag starts at -1, e() sets it to 1 and requests a rebind, and
 * executeBindings() only resets it to 0.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends PlainBindingBase {
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() resets it.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(DataBindingComponent component, View view) {
        // The include list and the id map are both null because no view besides the root is bound.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // Builds the binding from the views mapped once from the layout.
    private RootLayoutBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        e();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
