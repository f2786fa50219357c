/*
 * Binds a ConstraintLayout root holding two FrameLayouts with ids fm_upper and fm_lower.
 * mapBindings collects the root and both frames into a three-slot array. The private constructor
 * passes the frames to the base, keeps the root as rootLayout, registers this binding on the root
 * and requests a first rebind. The dirty-flag methods share mDirtyFlags under this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dortavel.scanner.R;

public class FramePairBinding extends FramePairBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // fm_upper takes slot 1 and fm_lower slot 2; the private constructor relies on these
        // numbers, so changing one here means changing its cast too.
        viewIds.put(R.id.fm_upper, 1);
        viewIds.put(R.id.fm_lower, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FramePairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private FramePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the lower frame first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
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
