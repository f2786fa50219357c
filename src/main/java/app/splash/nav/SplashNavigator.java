/*
 * Decides where the app goes after the splash screen and runs as a Runnable. When the onboarding
 * flag is set it opens home, and it also opens the document scanner if the start-with-camera
 * preference is on; otherwise it opens the tutorial. In every branch the splash activity is then
 * finished, so Back never returns to it.
 */
package app.splash.nav;

import android.content.Intent;

import in.dortavel.snapscan.module.common.ActivityScanner;
import in.dortavel.snapscan.module.home.activity.HomeActivity;
import in.dortavel.snapscan.module.splash.SplashActivity;
import in.dortavel.snapscan.module.tutorial.ui.TutorialActivity;

import app.scanner.core.base.data.DataManager;

public final class SplashNavigator implements Runnable {
    public final SplashActivity splashActivity;

    public SplashNavigator(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public final void run() {
        // Both preferences default to false, so a fresh install with no stored values goes to the
        // tutorial.
        if (DataManager.getInstance(splashActivity).preferences.getBoolean("is_on_boarding_launched", false)) {
            this.splashActivity.startActivity(new Intent(this.splashActivity, HomeActivity.class));
            // With "start with camera" on, the document scanner opens over home, so Back returns there.
            if (DataManager.getInstance(splashActivity).preferences.getBoolean("key_start_with_camera", false)) {
                this.splashActivity.startActivity(new Intent(this.splashActivity, ActivityScanner.class).putExtra("in.dortavel_key_scan_type", "DOCUMENT"));
            }
        } else {
            this.splashActivity.startActivity(new Intent(this.splashActivity, TutorialActivity.class));
        }
        this.splashActivity.finish();
    }
}
