/*
 * Binds the document-list layout, which has no expressions and no includes. A static map gives
 * twelve view ids the slots 1 to 12, mapBindings() builds a 13-entry array with the root at slot
 * 0, and the private constructor casts the entries into the base class's arguments. The dirty flag
 * is read and written only under the binding's lock: e() sets it and schedules a rebind,
 * executeBindings() clears it, and hasPendingBindings() tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

public class DocumentListBinding extends DocumentListBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.view_search_container, 1);
        viewIdMap.put(R.id.cv_search_view, 2);
        viewIdMap.put(R.id.et_search_file, 3);
        viewIdMap.put(R.id.iv_download_upload, 4);
        viewIdMap.put(R.id.view_actions, 5);
        viewIdMap.put(R.id.iv_sort, 6);
        viewIdMap.put(R.id.iv_delete, 7);
        viewIdMap.put(R.id.iv_download, 8);
        viewIdMap.put(R.id.iv_setting, 9);
        viewIdMap.put(R.id.iv_share, 10);
        viewIdMap.put(R.id.view_no_doc_container, 11);
        viewIdMap.put(R.id.rv_docs, 12);
    }

    public DocumentListBinding(DataBindingComponent component, View view) {
        // 13 is the highest slot (12, rv_docs) plus one for the root. Adding a view means raising
        // this count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private DocumentListBinding(DataBindingComponent component, View view, Object[] views) {
        // Arguments are ordered alphabetically by view id, so the slots appear out of order. For
        // example, views[7] (iv_delete) is the third argument and views[4] (iv_download_upload)
        // the fifth.
        super(component, view, 0, (CardView) views[2], (EditText) views[3], (ImageView) views[7], (ImageView) views[8], (ImageView) views[4], (ImageView) views[9], (ImageView) views[10], (ImageView) views[6], (RecyclerView) views[12], (CardView) views[5], (LinearLayout) views[11], (LinearLayout) views[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        e();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // This call comes after the lock is released. The library merges repeated requests into
        // one pending pass.
        requestRebind();
    }
}
