/*
 * Binds the rating dialog layout into a 4-slot array: slot 0 is the root ConstraintLayout,
 * followed by the title, message and star list at the slots sViewsWithIds gives them. The private
 * constructor hands those slots to the base class in reverse, list first. No variables are bound,
 * so the dirty flag only marks a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

public class RatingDialogBinding extends RatingDialogBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.rv_star, 3);
    }

    public RatingDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RatingDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go 3, 2, 1 to match the base's RecyclerView, message, title order, so tv_msg lands
        // in messageText and tv_title in titleText.
        super(bindingComponent, view, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Tagging the view lets the data binding library return this object for that view later.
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
            // Always sets exactly 1, dropping any other bits, and calls requestRebind() only after
            // leaving the lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
