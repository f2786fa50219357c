/*
 * Binds a ConstraintLayout root holding the scan settings switches and quality label. The public
 * constructor has mapBindings fill a five-slot array from the root and the four ids in viewIds.
 * The private constructor casts the slots into ScanSettingsBaseBinding, keeps the root, tags it
 * with this binding and requests a rebind. The binding holds no variables, so executeBindings only
 * resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dortavel.scanner.R;

public class ScanSettingsBinding extends ScanSettingsBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These slot numbers are the indexes the private constructor reads; for instance
        // tv_scan_quality at 1 becomes scanQualityText.
        viewIds.put(R.id.tv_scan_quality, 1);
        viewIds.put(R.id.auto_save_scan, 2);
        viewIds.put(R.id.start_with_camera, 3);
        viewIds.put(R.id.auto_save_original_picture, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ScanSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private ScanSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is autoSaveOriginalPicture, autoSaveScan, startWithCamera, tvScanQuality,
        // so slots 4, 2, 3, 1 are read.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

        /**
         * Returns false because no observable fields are registered; localFieldCount is 0.
         */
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
