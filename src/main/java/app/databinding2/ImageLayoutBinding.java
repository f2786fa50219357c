package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;

/**
 * Binding for a ConstraintLayout root holding one ImageView.
 */
public class ImageLayoutBinding extends ImageBindingBase {
    /**
     * Slot 0 is the root, so the image id is mapped to slot 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.image, 1);
    }

    public ImageLayoutBinding(DataBindingComponent component, View view) {
        // Two slots: the root at 0 and the image at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private ImageLayoutBinding(DataBindingComponent component, View view, Object[] views) {
        // The image at slot 1 goes to the base, and the root is kept here.
        super(component, view, 0, (ImageView) views[1]);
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
        // hasPendingBindings() only tests for nonzero, so any value set by e() counts as dirty.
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
