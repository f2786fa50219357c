/*
 * Binds a ConstraintLayout root that holds a left and a right panel, each with a LinearLayout, a
 * rotate ImageView and a TextView. mapBindings fills a seven-slot array using the six ids in
 * viewIds. The private constructor casts the slots into the order PanelPairBaseBinding expects,
 * keeps the root, registers the binding on it and invalidates. mDirtyFlags, changed only under
 * this object's lock, tracks whether a rebind is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dortavel.scanner.R;

public class RotatePanelBinding extends PanelPairBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Right-side views take slots 1 to 3 and left-side views 4 to 6; slot 0 is the root.
        viewIds.put(R.id.view_right, 1);
        viewIds.put(R.id.iv_right_rotate, 2);
        viewIds.put(R.id.tv_right, 3);
        viewIds.put(R.id.view_left, 4);
        viewIds.put(R.id.tv_left, 5);
        viewIds.put(R.id.iv_left_rotate, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public RotatePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private RotatePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: ivLeftRotate is slot 6, ivRightRotate 2, tvLeft 5, tvRight 3, viewLeft 4,
        // viewRight 1, matching the ids above.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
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
	 * Accepts any variableId and value and reports success without storing either.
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
