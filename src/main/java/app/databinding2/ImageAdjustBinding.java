/*
 * Binds a ConstraintLayout root with three SeekBars for sharpness, brightness and contrast,
 * exposed through SeekBarsBaseBinding's fields. mapBindings fills a four-slot array. The private
 * constructor reorders the slots into the base's parameter order, stores the root, tags it with
 * this binding and calls invalidateAll. No variables or observable fields are bound, so a rebind
 * only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dortavel.scanner.R;

public class ImageAdjustBinding extends SeekBarsBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.seekbar_sharpness, 1);
        viewIds.put(R.id.seekbar_brightness, 2);
        viewIds.put(R.id.seekbar_contrast, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageAdjustBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ImageAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes brightness, contrast, sharpness, so the slots go 2, 3, 1:
        // seekbar_brightness sits at 2, seekbar_contrast at 3 and seekbar_sharpness at 1.
        super(bindingComponent, root, 0,
                (android.widget.SeekBar) bindings[2]
                , (android.widget.SeekBar) bindings[3]
                , (android.widget.SeekBar) bindings[1]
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


   
	/**
	 * Returns true for any variableId and value and keeps nothing.
	 */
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
