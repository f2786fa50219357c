/*
 * Abstract base for the feature-introduction binding. The constructor passes the root and field
 * count to ViewDataBinding and keeps the animation view, the layout passed as rootLayout and both
 * feature texts in public final fields. FeatureIntroBinding supplies slot 0, the root, as
 * rootLayout, so contentLayout is that root.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBindingBase extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final ConstraintLayout contentLayout;
    public final TextView feature1Text;
    public final TextView feature2Text;

    public LottieBindingBase(Object obj, View view, int id, LottieAnimationView ivTopImage, ConstraintLayout rootLayout, TextView tvFeature1, TextView tvFeature2, ConstraintLayout viewTextContainer) {
        super(obj, view, id);
        this.animationView = ivTopImage;
        this.contentLayout = rootLayout;
        this.feature1Text = tvFeature1;
        this.feature2Text = tvFeature2;
    }
}
