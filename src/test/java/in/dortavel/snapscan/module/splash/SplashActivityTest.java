/*
 * Robolectric tests that the launcher intent opens SplashActivity, that setup plays its Lottie
 * animation to the end, that TutorialActivity starts once the hand-on delay passes while the
 * splash finishes, and that back closes the splash. Each test runs with Lottie's static executor
 * swapped for a direct one.
 */
package in.dortavel.snapscan.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.airbnb.lottie.LottieTask;

import java.time.Duration;
import java.util.concurrent.Executor;

import in.dortavel.snapscan.module.tutorial.ui.TutorialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Executor lottieExecutor = LottieTask.EXECUTOR;

    @Before
    public void loadAnimationsAtOnce() {
        // Runs Lottie's tasks on the calling thread, so loading the animation does not wait on a
        // background thread.
        LottieTask.EXECUTOR = Runnable::run;
    }

    @After
    public void restoreExecutor() {
        LottieTask.EXECUTOR = lottieExecutor;
    }

    @Test
    public void launcherPlaysSplashThenOpensTutorialOnFirstStart() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // Showing the window runs the animation's frames to its end (1.5 s); the hand-on waits
        // 300 ms more.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(1f, splash.binding.lotteView.getProgress(), 0.05f);
        // 250 ms is short of the 300 ms hand-on delay, so nothing may be started yet; the next 50
        // ms reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(TutorialActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backReachesThePlatformAndClosesTheScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Calls back directly; the default handling is expected to finish the splash.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
