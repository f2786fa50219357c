/*
 * Binds a ConstraintLayout root containing the scan type scroller, a circle view, an action item
 * container and three image views. mapBindings fills a seven-slot array, with slot 0 the root and
 * slots 1 to 6 from viewIds. The private constructor casts them into ScannerBaseBinding's
 * parameters, keeps the root, registers the binding on it and invalidates. Unlike the other
 * bindings here, invalidateAll writes 0x2 rather than 0x1 into mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dortavel.scanner.R;

public class ScannerBinding extends ScannerBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.view_circle, 1);
        viewIds.put(R.id.ds_scan_type, 2);
        viewIds.put(R.id.view_action_item_container, 3);
        viewIds.put(R.id.iv_cross, 4);
        viewIds.put(R.id.iv_cam_image, 5);
        viewIds.put(R.id.iv_gallery, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private ScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ds_scan_type is slot 2, iv_cam_image 5, iv_cross 4, iv_gallery 6, the container 3 and
        // view_circle 1, read in the base's parameter order.
        super(bindingComponent, root, 0,
                (in.dortavel.snapscan.widgets.scroll.DiscreteScrollView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only whether the value is nonzero matters to the methods here: hasPendingBindings
            // tests != 0 and executeBindings writes 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


   
	public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
