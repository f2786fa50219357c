/*
 * Binds a ConstraintLayout root holding a seek bar panel: a header layout, an icon, two arrows,
 * three TextViews and an IndicatorSeekBar. mapBindings fills a nine-slot array, with slot 0 the
 * root and slots 1 to 8 from viewIds. The private constructor passes the slots to
 * SeekBarLabelBaseBinding in its parameter order, keeps the root, registers the binding and
 * invalidates. mDirtyFlags is guarded by this object's monitor across invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dortavel.scanner.R;

public class SizeSeekBarBinding extends SeekBarLabelBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Index order here follows the ids, not the base constructor; arguments are read as 3, 5,
        // 1, 2, 8, 4, 6, 7.
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.iv1, 2);
        viewIds.put(R.id.arrow_bottom, 3);
        viewIds.put(R.id.tv1, 4);
        viewIds.put(R.id.arrow_right, 5);
        viewIds.put(R.id.tv2, 6);
        viewIds.put(R.id.tv_size, 7);
        viewIds.put(R.id.seekbar, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public SizeSeekBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private SizeSeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked through: arrowBottom is slot 3, header slot 1, seekbar slot 8 and tvSize slot 7.
        // A wrong index either fails the cast with ClassCastException or, if the types match,
        // binds the wrong view.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.warkiz.widget.IndicatorSeekBar) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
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
