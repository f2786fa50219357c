/*
 * Covers HomeActivity's drawer, toolbar, scan button, help overlay and rating dialog under
 * Robolectric. launch() sets the camera permission on the shadow application before building the
 * activity, because the activity already asks for permissions while starting. Started intents are
 * then read in order from the shadow activity's queue. The test looper draws no frames, so
 * settle() and tapStar() advance the drawer slide and the star list's layout by hand. The
 * permission test calls onRequestPermissionsResult directly with the request codes the activity
 * recorded.
 */
package in.dortavel.snapscan.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.common.ActivityScanner;
import in.dortavel.snapscan.module.home.fragment.QrScanFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.rating.RatingDialogFragment;
import ui.base.Preferences;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    private HomeActivity launch(boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        }
        // setup() runs create, start, resume and visible, so any permission request made at
        // start-up is already recorded when this returns.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void assertScanStarted(HomeActivity activity, String type) {
        // getNextStartedActivity pops the oldest unread intent, so each check consumes exactly one
        // start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityScanner.class.getName(), started.getComponent().getClassName());
        // The scan type travels as a string extra under this exact key.
        assertEquals(type, started.getStringExtra("in.dortavel_key_scan_type"));
    }

    @Test
    public void drawerItemsOpenScannerSettingsAndRatingDialogAndCloseTheDrawer() {
        HomeActivity activity = launch(true);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(activity.getString(R.string.version) + ".1.0.1",
                ((TextView) nav.findViewById(R.id.tv_app_version)).getText().toString());
        // Opened without animation so the drawer is fully open before the first menu action.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);

        // performIdentifierAction goes through the NavigationView's item listener as a tap would;
        // the QR item starts the scanner with type QR_CODE.
        nav.getMenu().performIdentifierAction(R.id.nav_qr_scan, 0);
        assertScanStarted(activity, "QR_CODE");
        // The close is animated, so settle() must run it before the drawer state is checked.
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(ActivitySetting.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Rate us is triggered twice with the looper idled between; exactly one
        // RatingDialogFragment may end up attached.
        nav.getMenu().performIdentifierAction(R.id.nav_rate_us, 0);
        ShadowLooper.idleMainLooper();
        nav.getMenu().performIdentifierAction(R.id.nav_rate_us, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("RatingDialog") instanceof RatingDialogFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RatingDialogFragment).count());
    }

    @Test
    public void qrScanDestinationShowsItsViewModelText() {
        HomeActivity activity = launch(true);
        // Navigates straight to the QR destination; its fragment is then the nav host's primary
        // navigation fragment.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_qr_scan);
        ShadowLooper.idleMainLooper();
        QrScanFragment qr = (QrScanFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        TextView text = activity.findViewById(R.id.text_slideshow);
        // The shown text must equal whatever the view model's LiveData holds, without assuming
        // what that is.
        assertEquals(qr.qrScanViewModel.text.getValue(), text.getText().toString());
    }

    @Test
    public void upAtHomeIsTheActivitysNavigateUpAndOpensTheDrawer() {
        HomeActivity activity = launch(true);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The up button is found by type among the toolbar's children; clicking it at the home
        // destination must open the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(activity.drawerLayout);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void scanButtonStartsDocumentScanWhenCameraIsGranted() {
        HomeActivity activity = launch(true);
        // With the camera granted, launch requests no permission at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        activity.findViewById(R.id.fab).performClick();
        assertScanStarted(activity, "DOCUMENT");
    }

    @Test
    public void scanButtonWithoutCameraRequestsItAndScansOnceGranted() {
        HomeActivity activity = launch(false);
        ShadowActivity shadow = shadowOf(activity);
        // With the camera denied, launch already asked with code 12, and tapping the fab asks
        // again with code 13.
        assertEquals(12, shadow.getLastRequestedPermission().requestCode);

        activity.findViewById(R.id.fab).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(13, request.requestCode);
        // A 13 result with one denied entry (-1) and a 12 result with all granted must not start
        // the scanner; only the later all-granted 13 result does.
        activity.onRequestPermissionsResult(13, request.requestedPermissions, new int[]{0, -1});
        activity.onRequestPermissionsResult(12, request.requestedPermissions, new int[]{0, 0});
        // Drains every queued start, each of which must be a system permission request, leaving
        // the queue empty for the final check.
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        activity.onRequestPermissionsResult(13, request.requestedPermissions, new int[]{0, 0});
        assertScanStarted(activity, "DOCUMENT");
    }

    @Test
    public void helpOverlayShowsUntilTappedThenStaysHidden() {
        HomeActivity activity = launch(true);
        View help = activity.findViewById(R.id.view_help);
        assertEquals(View.VISIBLE, help.getVisibility());

        // Tapping hides the overlay and stores the shown flag, so a fresh launch starts with it
        // gone.
        help.performClick();
        assertEquals(View.GONE, help.getVisibility());
        assertTrue(new Preferences(activity).getBoolean("is_help_shown_for_scan_button", false));
        assertEquals(View.GONE, launch(true).findViewById(R.id.view_help).getVisibility());
    }

    @Test
    public void ratingStarsFillUpToTheTappedOneAndThankAtFourAndUp() {
        HomeActivity activity = launch(true);
        RatingDialogFragment dialog = new RatingDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "RatingDialog");
        ShadowLooper.idleMainLooper();
        // The views live in the Dialog's window, so they are looked up there rather than in the
        // fragment's view.
        RecyclerView stars = dialog.getDialog().findViewById(R.id.rv_star);
        TextView title = dialog.getDialog().findViewById(R.id.tv_title);
        TextView message = dialog.getDialog().findViewById(R.id.tv_msg);
        assertEquals(5, stars.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.do_you_like_app), title.getText().toString());

        // Tapping index 3, the fourth star, fills stars 0 to 3, leaves index 4 empty and switches
        // to the thank-you texts.
        tapStar(stars, 3);
        assertEquals(activity.getString(R.string.thank_you), title.getText().toString());
        assertEquals(activity.getString(R.string.we_value_your_feedback), message.getText().toString());
        assertEquals(R.drawable.ic_rated_star, starResource(stars, 3));
        assertEquals(R.drawable.ic_unrated_star, starResource(stars, 4));

        // Tapping index 2, the third star, goes back to the question texts, so the thanks appear
        // only from the fourth star up.
        tapStar(stars, 2);
        assertEquals(activity.getString(R.string.do_you_like_app), title.getText().toString());
        assertEquals(activity.getString(R.string.give_use_a_quick_rating), message.getText().toString());
        assertEquals(R.drawable.ic_rated_star, starResource(stars, 0));
        assertEquals(R.drawable.ic_unrated_star, starResource(stars, 3));
    }

    /** Runs the drawer's slide to its end; the test looper draws no frames that would do it. */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms advance the clock one second in total, each followed by
        // computeScroll so the drawer moves toward its resting place.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    private static void tapStar(RecyclerView stars, int position) {
        // After the click, a fresh measure and layout rebinds the rows so starResource reads the
        // updated drawables.
        stars.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image).performClick();
        ShadowLooper.idleMainLooper();
        // Width fixed at 1080 and height unspecified, so all five star rows get laid out.
        stars.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        stars.layout(0, 0, 1080, stars.getMeasuredHeight());
    }

    private static int starResource(RecyclerView stars, int position) {
        ImageView star = stars.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image);
        assertNotNull(star.getDrawable());
        // The shadow records the resource id the drawable was created from, which tells rated from
        // unrated stars.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }
}
