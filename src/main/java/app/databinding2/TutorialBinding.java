/*
 * Binds the tutorial screen: a ViewPager, a dot indicator, a check card, a next text and a bottom
 * container. mapBindings() fills six slots, the root at 0 and five ids at 1 to 5. The constructor
 * casts them into TutorialBindingBase, which keeps the pager, indicator, card and text in fields.
 * The dirty flag starts at -1, e() sets it to 2 and requests a rebind, and executeBindings()
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.widgets.pagerindicator.DotsIndicator;

public class TutorialBinding extends TutorialBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() resets it.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.vp_tutorial, 1);
        viewIdMap.put(R.id.view_bottom, 2);
        viewIdMap.put(R.id.cpi_current_item, 3);
        viewIdMap.put(R.id.iv_check, 4);
        viewIdMap.put(R.id.tv_next, 5);
    }

    public TutorialBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private TutorialBinding(DataBindingComponent component, View view, Object[] views) {
        // iv_check at slot 4 is cast to CardView, not ImageView. Each cast must match the view
        // type in the layout, or construction throws ClassCastException.
        super(component, view, 0, (DotsIndicator) views[3], (CardView) views[4], (TextView) views[5], (ConstraintLayout) views[2], (ViewPager) views[1]);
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
            // Any nonzero value marks the binding dirty, so 2 works the same as the 1 used
            // elsewhere.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
