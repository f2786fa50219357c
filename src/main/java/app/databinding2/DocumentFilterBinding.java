/*
 * Binds the document-filter layout, which includes the filter fragment layout as a nested binding.
 * mapBindings() fills four slots: the root at 0, the nested binding at 1, the frame container at 2
 * and the bottom navigation at 3. The constructor hands them to FilterBindingBase, which keeps
 * them in fields. Each binding pass reaches the nested binding too: e() calls its e() before
 * requesting a rebind, executeBindings() clears this flag and then runs the nested binding's
 * pending bindings, and setLifecycleOwner() shares the owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.dortavel.scanner.R;

public class DocumentFilterBinding extends FilterBindingBase {
    /**
     * Sized 4 to match the four slots passed to mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        String[] layoutNames = {"fragment_document_filter"};
        includedLayouts.layouts[0] = layoutNames;
        // The index list {1} puts the nested binding for the include under the root into slot 1,
        // which the constructor reads back as ImageCropBaseBinding.
        includedLayouts.indexes[0] = new int[]{1};
        includedLayouts.layoutIds[0] = new int[]{R.layout.fragment_document_filter};
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fm_container_filters, 2);
        viewIdMap.put(R.id.bottom_navigation, 3);
    }

    public DocumentFilterBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private DocumentFilterBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 1, (BottomNavigationView) views[3],
                (FrameLayout) views[2],
                (ImageCropBaseBinding) views[1]);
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
        this.filterFragment.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The result is true when this flag is nonzero. Failing that, it is true when the nested
        // binding reports pending work, even though this binding itself is clean.
        return this.filterFragment.hasPendingBindings();
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.filterFragment.e();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.filterFragment.setLifecycleOwner(owner);
    }
}
