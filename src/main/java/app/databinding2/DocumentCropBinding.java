/*
 * Binds the document-crop layout, which includes the crop fragment layout as a nested binding.
 * mapBindings() fills six slots: the root at 0, the included binding at 1 and four views found by
 * id at 2 to 5. The private constructor casts them into ArcBottomNavBindingBase. Each pass on this
 * binding also reaches the included binding: e() calls its e(), executeBindings() makes it run its
 * pending bindings, hasPendingBindings() also asks it, and setLifecycleOwner() hands it the same
 * owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.widgets.arc_view.ArcView;

public class DocumentCropBinding extends ArcBottomNavBindingBase {
    /**
     * Sized 6 to match the six slots passed to mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        String[] layoutNames = {"fragment_document_crop"};
        // Entry 0 describes the include inside view slot 0, the root. Its index list places the
        // nested binding in slot 1, which the constructor casts to PolygonCropBaseBinding.
        includedLayouts.layouts[0] = layoutNames;
        includedLayouts.indexes[0] = new int[]{1};
        includedLayouts.layoutIds[0] = new int[]{R.layout.fragment_document_crop};
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_help, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.fm_container_filters, 4);
        viewIdMap.put(R.id.bottom_navigation, 5);
    }

    public DocumentCropBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private DocumentCropBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 2 (view_help) is passed as the ArcView and slot 4 (fm_container_filters) as the
        // FrameLayout. Slot 3 (tv_title) goes in as the TextView.
        super(component, view, 1, (BottomNavigationView) views[5],
                (FrameLayout) views[4],
                (PolygonCropBaseBinding) views[1],
                (TextView) views[3],
                (ArcView) views[2]);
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
        this.contentFragment.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside the lock. For example, with this flag at 0 and
        // the included binding dirty, the result is still true.
        return this.contentFragment.hasPendingBindings();
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.contentFragment.e();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.contentFragment.setLifecycleOwner(owner);
    }
}
