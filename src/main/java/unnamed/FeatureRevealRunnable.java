/*
 * Fades one tutorial text in over 300 ms when run. It needs the fragment's binding to exist; any
 * which other than 0 picks the second text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.tutorial.ui.TutorialFragment;

/**
 * Fades in one of a tutorial page's two texts: which 0 is the first, 1 the second.
 */
public final class FeatureRevealRunnable implements Runnable {
    public final int which;
    public final TutorialFragment fragment;

    public FeatureRevealRunnable(int which, TutorialFragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TextView text = which == 0 ? fragment.binding.feature1Text : fragment.binding.feature2Text;
        // Alpha is set to 0 before the view is shown, so it never appears fully opaque for a
        // frame.
        text.setAlpha(0f);
        text.setVisibility(View.VISIBLE);
        text.animate().alpha(1f).setDuration(300);
    }
}
