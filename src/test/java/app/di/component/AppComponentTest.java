/*
 * Checks the dependency graph under Robolectric. The application's injector fills a tutorial
 * activity, and that activity's injector fills a tutorial fragment's base fields. Injecting a
 * fragment directly through the application's injector throws.
 */
package app.di.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import app.tutorial.ui.TutorialFragment;

import in.dortavel.snapscan.SnapScanApp;
import in.dortavel.snapscan.module.tutorial.ui.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void boundActivityAndItsFragmentGetTheirFields() {
        SnapScanApp app = (SnapScanApp) RuntimeEnvironment.getApplication();
        // get() without setup creates the activity but runs no lifecycle, so injection is called
        // here by hand.
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).get();
        app.androidInjector().inject(activity);
        assertNotNull(activity.factory);
        assertNotNull(activity.getActivityHelper());

        TutorialFragment fragment = new TutorialFragment();
        // The fragment is never attached; its fields come from this call alone, not from onAttach.
        activity.androidInjector().inject(fragment);
        assertNotNull(fragment.fileManager);
        assertNotNull(fragment.fragmentHelper);
        assertNotNull(fragment.storage);
    }

    @Test
    public void unboundClassFailsAsMissingBinding() {
        SnapScanApp app = (SnapScanApp) RuntimeEnvironment.getApplication();
        // The top-level map binds activities only, not their fragments.
        assertThrows(IllegalArgumentException.class, () -> app.androidInjector().inject(new TutorialFragment()));
    }
}
