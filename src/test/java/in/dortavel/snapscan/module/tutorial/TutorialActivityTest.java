/*
 * Robolectric tests of the three-page tutorial. The first clicks the card through the pages to Get
 * started and on to HomeActivity, then checks that a new splash also hands on to HomeActivity, so
 * the flag the tutorial stored outlives it within the test. The second pauses frames and moves the
 * looper clock by hand to time the selected page's text reveal, then checks the dots indicator's
 * colours and that a dot tap moves the pager.
 */
package in.dortavel.snapscan.module.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import app.tutorial.ui.TutorialFragment;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.home.activity.HomeActivity;
import in.dortavel.snapscan.module.splash.SplashActivity;
import in.dortavel.snapscan.module.tutorial.ui.TutorialActivity;
import in.dortavel.snapscan.widgets.pagerindicator.DotsIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void buttonWalksThreePagesThenStoresTheFlagAndOpensHome() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertEquals(3, activity.binding.vpTutorial.getAdapter().getCount());
        // Two clicks from page 0 reach page 2, the last of the three.
        activity.binding.cardView.performClick();
        activity.binding.cardView.performClick();
        assertEquals(2, activity.binding.vpTutorial.getCurrentItem());
        assertEquals("Get started", activity.binding.tvNext.getText().toString());

        // On the last page the click hands on instead of paging.
        activity.binding.cardView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The splash now goes straight home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Calls the end callback directly instead of waiting for frames; 300 ms then covers the
        // hand-on delay.
        splash.onAnimationEnd(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedPageRevealsItsTextsInTurnAndMarksItsDot() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Frames run only as the clock moves, so the page animations do not run the clock ahead.
        ShadowChoreographer.setPaused(true);
        activity.binding.vpTutorial.setCurrentItem(1);
        TutorialFragment page = activity.pagerAdapter.fragments.get(1);
        TextView first = page.binding.feature1Text;
        TextView second = page.binding.feature2Text;
        assertEquals("Crop and enhance", first.getText().toString());
        assertEquals(View.INVISIBLE, first.getVisibility());

        // After 200 ms only the first text is shown; the second needs another 200 ms, so the two
        // appear 200 ms apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, second.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, second.getVisibility());

        DotsIndicator dots = activity.binding.dotsIndicator;
        assertEquals(3, dots.dots.size());
        // Colours come from each dot's GradientDrawable fill: dot 0 keeps dot_default while dot 1,
        // the selected page, has dot_selected.
        assertEquals(activity.getColor(R.color.dot_default), color(dots.dots.get(0)));
        assertEquals(activity.getColor(R.color.dot_selected), color(dots.dots.get(1)));

        // A tap on the last dot moves the pager there.
        dots.dots.get(2).performClick();
        assertEquals(2, activity.binding.vpTutorial.getCurrentItem());
        // Moving the selection resets the old dot, so dot 1 is back to dot_default.
        assertEquals(activity.getColor(R.color.dot_default), color(dots.dots.get(1)));
        assertEquals(activity.getColor(R.color.dot_selected), color(dots.dots.get(2)));
    }

    /**
     * Any other background type throws ClassCastException, and a GradientDrawable whose solid
     * colour was never set gives getColor() null and so a NullPointerException.
     */
    private static int color(View dot) {
        return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor();
    }
}
