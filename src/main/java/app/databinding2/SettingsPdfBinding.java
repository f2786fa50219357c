/*
 * Binds the PDF settings layout. sViewsWithIds assigns ten ids to slots 1 to 10, and mapBindings
 * fills an 11-slot array with the root ConstraintLayout in slot 0. The private constructor casts
 * the slots into a SeekBarDetailBaseBinding. No variables are bound, so executeBindings only
 * clears mDirtyFlags, and e() sets it to 1 and requests a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import in.dortavel.scanner.R;

public class SettingsPdfBinding extends SeekBarDetailBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.arrow_bottom, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.arrow_right, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(R.id.seekbar, 8);
        sViewsWithIds.put(R.id.tv_setting_title, 9);
        sViewsWithIds.put(R.id.tv_pdf_size, 10);
    }

    public SettingsPdfBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the root plus the ten registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private SettingsPdfBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of index order (3, 5, 1, 2, 8, 4, 6, 10, 9, 7) to follow the base
        // constructor's parameters, so moving an id to another slot means moving its argument here
        // too. A type mismatch throws ClassCastException, while a same-type mix-up silently binds
        // the wrong view.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[5], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (IndicatorSeekBar) bindings[8], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
