/*
 * Writes each setting into the app's preferences and checks it where it takes effect. Those places
 * are the splash screen's next activities, the JPEG quality of saved pages, and copies written to
 * the shared image album through a shadow content resolver. album captures what the app writes to
 * the album. restoreState puts the Lottie executor back and clears the static scan state after
 * each test, so none of it carries into the next test.
 */
package app.sort.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.airbnb.lottie.LottieTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import app.scan.CameraFragment;
import app.scanner.imaging.ScanState;
import app.util.ImageFileUtil;
import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.common.ActivityScanner;
import in.dortavel.snapscan.module.home.activity.HomeActivity;
import in.dortavel.snapscan.module.splash.SplashActivity;
import ui.base.Preferences;

/** Each stored setting read back where it takes effect. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsEffectTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowContentResolver resolver = shadowOf(app.getContentResolver());
    private final ByteArrayOutputStream album = new ByteArrayOutputStream();
    /**
     * Kept so restoreState can undo the swap made in splashStarts.
     */
    private final Executor lottieExecutor = LottieTask.EXECUTOR;

    @After
    public void restoreState() {
        LottieTask.EXECUTOR = lottieExecutor;
        ScanState.uri = null;
        ScanState.bitmap = null;
        ScanState.pointsByIndex = null;
    }

    private void set(String key, boolean on) {
        new Preferences(app).putBoolean(key, on);
    }

    /** The activities the splash starts, latest (topmost) first. */
    private Intent[] splashStarts(boolean startWithCamera) {
        set("is_on_boarding_launched", true);
        set("key_start_with_camera", startWithCamera);
        // Runs Lottie work inline, so the splash animation loads without a background thread.
        LottieTask.EXECUTOR = Runnable::run;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper 300 ms ahead, so delayed splash work runs before the started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Each call pops the latest remaining start, so the second is null when only one activity
        // started.
        return new Intent[] {shadowOf(splash).getNextStartedActivity(), shadowOf(splash).getNextStartedActivity()};
    }

    @Test
    public void startWithCameraOpensDocumentScannerOverHome() {
        Intent[] started = splashStarts(true);
        assertEquals(ActivityScanner.class.getName(), started[0].getComponent().getClassName());
        assertEquals("DOCUMENT", started[0].getStringExtra("in.dortavel_key_scan_type"));
        assertEquals(HomeActivity.class.getName(), started[1].getComponent().getClassName());
        // With the setting off, only the home activity starts.
        started = splashStarts(false);
        assertEquals(HomeActivity.class.getName(), started[0].getComponent().getClassName());
        assertNull(started[1]);
    }

    private static Bitmap noise() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same noise every run, and random pixels compress poorly, so
        // quality clearly changes the file size.
        Random random = new Random(1);
        for (int i = 0; i < 64 * 64; i++) {
            // OR with 0xFF000000 forces full alpha on each pixel.
            bitmap.setPixel(i % 64, i / 64, random.nextInt() | 0xFF000000);
        }
        return bitmap;
    }

    private File savePage(Bitmap page) {
        return new File(ImageFileUtil.saveBitmap(app, page, app.getCacheDir()));
    }

    @Test
    public void scanQualitySetsThePageJpegCompression() {
        Bitmap page = noise();
        long[] sizes = new long[2];
        int[] qualities = {10, 90};
        for (int i = 0; i < 2; i++) {
            // commit writes synchronously, so the value is stored before the save reads it.
            new Preferences(app).sharedPreferences.edit().putInt("key_scan_image_sie", qualities[i]).commit();
            ByteArrayOutputStream expected = new ByteArrayOutputStream();
            page.compress(Bitmap.CompressFormat.JPEG, qualities[i], expected);
            sizes[i] = savePage(page).length();
            // The saved file must be exactly as long as a direct JPEG encode at the same quality.
            assertEquals(expected.size(), sizes[i]);
        }
        // Quality 10 must give the smaller file of the two.
        assertTrue(sizes[0] < sizes[1]);
        // Auto-save is off here, so nothing may be inserted into the media store.
        assertTrue(resolver.getInsertStatements().isEmpty());
    }

    private void assertAlbumHolds(File file) throws Exception {
        assertEquals(1, resolver.getInsertStatements().size());
        // Exactly one insert, into the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        // The album must hold the saved file's exact bytes.
        assertArrayEquals(Files.readAllBytes(file.toPath()), album.toByteArray());
    }

    @Test
    public void autoSaveScansAddsTheSavedPageToTheAlbum() throws Exception {
        set("key_auto_save_scans_to_album", true);
        // The stream is registered for the URI with id 1, so album collects what the app writes
        // for that URI.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        assertAlbumHolds(savePage(noise()));
    }

    @Test
    public void autoSaveOriginalsAddsTheCameraCaptureToTheAlbum() throws Exception {
        set("key_auto_save_original_pictures_to_album", true);
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        // Grants camera and storage access in advance, so the scanner can start its camera without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, ActivityScanner.class).putExtra("in.dortavel_key_scan_type", "DOCUMENT");
        ActivityScanner activity = Robolectric.buildActivity(ActivityScanner.class, intent).setup().get();
        // One second of main-looper time lets the activity set up its camera fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        CameraFragment camera = (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fm_upper);
        // Taps the capture button.
        activity.findViewById(R.id.iv_cam_image).performClick();
        // Queues an empty task after the capture and waits for it, so camera work queued before it
        // is reached first.
        camera.cameraExecutor.submit(() -> { }).get();
        // ScanState.uri holds where the capture was stored; that file must match what went to the
        // album.
        assertAlbumHolds(new File(ScanState.uri.getPath()));
    }
}
