/*
 * Binds the polygon crop layout. mapBindings collects the root ConstraintLayout into slot 0 and
 * the views registered in sViewsWithIds into slots 1 to 4. The private constructor casts each slot
 * to its view type for the base constructor. No variables are bound, so the dirty flag only
 * records that a rebind was asked for: executeBindings clears it and hasPendingBindings reports
 * it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.common.libraries.PolygonView;
import in.dortavel.snapscan.widgets.touch_view.ImageViewTouch;

public class PolygonCropBinding extends PolygonCropBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.holderImageCrop, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.polygonView, 4);
    }

    public PolygonCropBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus four ids. Any slot index in sViewsWithIds must stay below this
        // count to fit the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private PolygonCropBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (ImageViewTouch) bindings[3], (PolygonView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the view is tagged with this binding, so the first rebind request
        // sees a fully built object.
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
