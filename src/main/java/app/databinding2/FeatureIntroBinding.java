/*
 * Binds the feature-introduction layout, which has a Lottie animation and two feature texts.
 * mapBindings() fills five slots from the id map, and the constructor hands them to
 * LottieBindingBase, which keeps the animation, the root and both texts in fields. The dirty flag
 * starts at -1, e() sets it to 2, executeBindings() clears it and hasPendingBindings() tests it
 * for nonzero, each under the binding's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import in.dortavel.scanner.R;

public class FeatureIntroBinding extends LottieBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_top_image, 1);
        viewIdMap.put(R.id.view_text_container, 2);
        viewIdMap.put(R.id.tv_feature1, 3);
        viewIdMap.put(R.id.tv_feature2, 4);
    }

    public FeatureIntroBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private FeatureIntroBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 0, the root, goes in as the base's rootLayout argument and is stored as
        // contentLayout. That is why the next line clears the root's tag through contentLayout.
        super(component, view, 0,
                (LottieAnimationView) views[1],
                (ConstraintLayout) views[0],
                (TextView) views[3],
                (TextView) views[4],
                (ConstraintLayout) views[2]);
        contentLayout.setTag(null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
