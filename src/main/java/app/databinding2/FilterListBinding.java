/*
 * Binds a layout whose root is a ConstraintLayout containing one RecyclerView. The public
 * constructor has mapBindings gather the root and the rv_filters view into a two-slot array. The
 * private constructor casts them into rootLayout and the inherited rvFilters, tags the root with
 * this binding and marks it dirty. mDirtyFlags, guarded by this object's monitor, is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dortavel.scanner.R;

public class FilterListBinding extends FilterListBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rv_filters, 1);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slot 1 the rv_filters view, so the count 2 must stay above
        // every index in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field initializer runs right after the super constructor and sets all ones; the
            // constructor's call here then replaces that with 0x1 before it returns.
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
