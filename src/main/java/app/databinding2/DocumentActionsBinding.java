/*
 * Binds the document-actions layout. A static id map gives each view id a slot, mapBindings()
 * fills an array of nine views, and the private constructor casts those slots into the base
 * class's arguments. A dirty flag, guarded by locking on the binding, drives the data binding
 * cycle: e() marks the binding dirty and requests a rebind, hasPendingBindings() reports the flag,
 * and executeBindings() clears it. No expressions are evaluated, so a rebind only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

public class DocumentActionsBinding extends DocumentActionsBindingBase {
    /**
     * Slot 0 is taken by the root, so ids start at slot 1. The highest slot is 8, which is why
     * mapBindings() is asked for 9 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.card_view_actions, 1);
        viewIdMap.put(R.id.view_actions, 2);
        viewIdMap.put(R.id.iv_sort, 3);
        viewIdMap.put(R.id.iv_download, 4);
        viewIdMap.put(R.id.iv_setting, 5);
        viewIdMap.put(R.id.iv_share, 6);
        viewIdMap.put(R.id.rv_beautified_docs, 7);
        viewIdMap.put(R.id.fab, 8);
    }

    public DocumentActionsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private DocumentActionsBinding(DataBindingComponent component, View view, Object[] views) {
        // Arguments follow the alphabetical order of the view ids, not slot order, so views[8]
        // (fab) comes second and views[3] (iv_sort) sixth.
        super(component, view, 0, (CardView) views[1], (ImageView) views[8], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (ImageView) views[3], (RecyclerView) views[7], (LinearLayout) views[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        e();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
