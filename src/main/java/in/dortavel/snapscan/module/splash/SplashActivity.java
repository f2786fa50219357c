/*
 * Plays a splash animation with no toolbar and, once the animation ends, waits 300 ms before
 * running a SplashNavigator. initScreen reads the binding that initContainer creates, so
 * initContainer must run first. The activity is its own animator listener, and only the end
 * callback does any work.
 */
package in.dortavel.snapscan.module.splash;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;
import app.databinding2.LotteBaseBinding;
import app.splash.nav.SplashNavigator;

import in.dortavel.scanner.R;

public final class SplashActivity extends BaseActivity implements Animator.AnimatorListener {

    public LotteBaseBinding binding;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initScreen(Bundle savedInstanceState) {
        binding.lotteView.setAnimation(R.raw.photocopy_splash);
        // register this activity as a listener of the animation
        binding.lotteView.addAnimatorListener(this);
        binding.lotteView.playAnimation();
    }

    @Override
    public void initContainer(Bundle savedInstanceState, LinearLayout parent, boolean addToParent) {
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_splash, parent, addToParent);
        binding = (LotteBaseBinding)inflate;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animator) {
        // A Handler built without arguments posts to the calling thread's looper. The
        // SplashNavigator, built with this activity, runs 300 ms after the animation ends.
        new Handler().postDelayed(new SplashNavigator(this),300L);
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animator) {

    }

    @Override
    public void onAnimationRepeat(@Nullable Animator animator) {

    }

    @Override
    public void onAnimationStart(@Nullable Animator animator) {

    }
}
