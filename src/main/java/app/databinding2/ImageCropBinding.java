/*
 * Binds the image crop layout. mapBindings fills a 4-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 to 3 are the two frames and the ImageViewTouch that sViewsWithIds
 * assigns. The constructor passes those three to the base binding. With no bound variables,
 * executeBindings only clears mDirtyFlags, and e() sets it and asks for a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.widgets.touch_view.ImageViewTouch;

public class ImageCropBinding extends ImageCropBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.holderImageCrop, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }

    public ImageCropBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 is the root plus the three ids in sViewsWithIds, so adding a view means
        // raising it and giving the view a slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ImageCropBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (ImageViewTouch) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Drops the root's layout tag before tagging view with this binding, and calls e() last so
        // the rebind is requested only once the fields are set.
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        e();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
