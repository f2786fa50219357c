/*
 * Binds a ConstraintLayout root holding a size entry form: three text inputs, a TextInputLayout
 * and a save TextView. mapBindings fills a six-slot array from the root and the five ids in
 * viewIds. The private constructor casts the slots into SizeEntryBaseBinding's parameter order,
 * keeps the root, tags it with this binding and requests a rebind. The binding sets no view
 * values, so executeBindings only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dortavel.scanner.R;

public class SizeEntryBinding extends SizeEntryBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.et_otp_exchange_code_itl, 1);
        viewIds.put(R.id.et_size_name, 2);
        viewIds.put(R.id.et_width, 3);
        viewIds.put(R.id.et_height, 4);
        viewIds.put(R.id.save, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public SizeEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private SizeEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 4, 1, 2, 3, 5 because the base takes etHeight, etOtpExchangeCodeItl,
        // etSizeName, etWidth, save; for example et_height was put at 4.
        super(bindingComponent, root, 0,
                (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Runs under the lock so a concurrent executeBindings cannot interleave with this
            // write.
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
	 * Any variableId is reported as set and the value is dropped.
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
