/*
 * Binds a tick image and a cross image inside a ConstraintLayout root. mapBindings() fills three
 * slots from the id map, with the cross at 1 and the tick at 2, and the constructor hands them to
 * TickCrossBindingBase, which keeps the root as contentLayout. The dirty flag follows the plain
 * cycle: e() sets it to 1 and asks for a rebind, and executeBindings() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;

public class TickCrossBinding extends TickCrossBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cross, 1);
        viewIdMap.put(R.id.tick, 2);
    }

    public TickCrossBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private TickCrossBinding(DataBindingComponent component, View view, Object[] views) {
        // The arguments run cross, root, tick, which matches the base constructor's parameters
        // rather than the slot numbers.
        super(component, view, 0, (ImageView) views[1], (ConstraintLayout) views[0], (ImageView) views[2]);
        this.contentLayout.setTag(null);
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
        // The rebind is requested after the flag is set, so the scheduled pass finds
        // hasPendingBindings() true and runs executeBindings().
        requestRebind();
    }
}
