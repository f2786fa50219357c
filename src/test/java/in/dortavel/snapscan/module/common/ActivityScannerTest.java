/*
 * Robolectric tests drive ActivityScanner with real bitmap pixels: each test grants or denies the
 * camera and storage permissions, launches the activity with an optional scan type extra, and
 * advances the main looper's clock so fragment changes and delayed posts settle. Input reaches the
 * app, and results come back, through the static ScanState fields and the Camera.FRAME_PROPERTY
 * system property, so tearDown resets all of them after every test. Capture tests click the
 * shutter, block on an empty task sent to the camera fragment's executor, and then idle the looper
 * so work posted back to the main thread runs.
 */
package in.dortavel.snapscan.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraX;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.scan.CameraFragment;
import app.scanner.core.module.camera.ScannerFragment;
import app.scanner.imaging.ScanState;
import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.document.ActivityBeautify;

/**
 * NATIVE graphics makes Bitmap compress, decode, getPixel and Canvas drawing produce real pixels,
 * which the colour and QR checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityScannerTest {
    /**
     * Both permissions are always granted or denied together, and the denied case passes this same
     * array back to onRequestPermissionsResult.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * These static fields and the system property outlive a single test, so a stale frame path or
     * URI would leak into the next test unless cleared here.
     */
    @After
    public void tearDown() {
        System.clearProperty(Camera.FRAME_PROPERTY);
        ScanState.uri = null;
        ScanState.bitmap = null;
        ScanState.pointsByIndex = null;
    }

    /**
     * Permissions are set on the application before the activity is built, so they are already in
     * place when it starts. A null scanType leaves the extra off and the activity chooses its own
     * default, which the carousel test expects to be the camera.
     */
    private static ActivityScanner launch(String scanType, boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityScanner.class);
        if (scanType != null) {
            intent.putExtra("in.dortavel_key_scan_type", scanType);
        }
        ActivityScanner activity = Robolectric.buildActivity(ActivityScanner.class, intent).setup().get();
        // Advances the paused main looper by one simulated second so delayed posts made during
        // start-up have run before the caller inspects the views.
        idle(1000);
        return activity;
    }

    /**
     * Unlike idle(), idleFor moves the looper's clock forward and runs every task that falls due
     * within that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * fm_upper holds either CameraFragment or ScannerFragment, depending on the selected scan
     * type.
     */
    private static Fragment upper(ActivityScanner activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fm_upper);
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect and the pixels read back
     * exactly; the capture and QR tests expect these pixels and this content back from the app.
     */
    private static File writeFrame(Bitmap frame) throws Exception {
        File file = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(Camera.FRAME_PROPERTY, file.getPath());
        return file;
    }

    /**
     * Consumes the next started activity. The default of true means a missing extra fails the
     * check, so the extra must be present and false.
     */
    private static void assertBeautifyOpened(ActivityScanner activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityBeautify.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("key_is_start_for_result", true));
    }

    @Test
    public void carouselSwitchSwapsUpperFragmentAndButtonsAndCrossCloses() {
        ActivityScanner activity = launch(null, true);
        View shutter = activity.findViewById(R.id.iv_cam_image);
        View gallery = activity.findViewById(R.id.iv_gallery);
        assertTrue(upper(activity) instanceof CameraFragment);
        assertTrue(shutter.isEnabled());
        assertEquals(View.VISIBLE, gallery.getVisibility());

        RecyclerView carousel = activity.findViewById(R.id.ds_scan_type);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this relies on the carousel having bound items 0 and 1.
        carousel.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(2000);
        assertTrue(upper(activity) instanceof ScannerFragment);
        assertFalse(shutter.isEnabled());
        // INVISIBLE rather than GONE means the gallery button keeps its place in the layout while
        // hidden.
        assertEquals(View.INVISIBLE, gallery.getVisibility());

        carousel.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(2000);
        assertTrue(upper(activity) instanceof CameraFragment);
        assertTrue(shutter.isEnabled());
        assertEquals(View.VISIBLE, gallery.getVisibility());

        activity.findViewById(R.id.iv_cross).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void captureWritesTheFrameAndOpensBeautify() throws Exception {
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(200, 30, 40));
        writeFrame(frame);
        // Filled before launch so the test can see that a capture clears them.
        ScanState.bitmap = frame;
        ScanState.pointsByIndex = Collections.emptyMap();
        ActivityScanner activity = launch("DOCUMENT", true);
        CameraFragment camera = (CameraFragment) upper(activity);

        activity.findViewById(R.id.iv_cam_image).performClick();
        // get() blocks until an empty task queued after the capture work has run on the executor;
        // idle(100) then delivers what the capture posted to the main thread.
        camera.cameraExecutor.submit(() -> { }).get();
        idle(100);

        assertNull(ScanState.bitmap);
        assertNull(ScanState.pointsByIndex);
        Bitmap saved;
        // ScanState.uri is a file URI here, so getPath gives a path FileInputStream can open.
        try (FileInputStream in = new FileInputStream(ScanState.uri.getPath())) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(64, saved.getWidth());
        int pixel = saved.getPixel(32, 24);
        // Samples the centre of the 64x48 frame and allows 8 levels of drift per channel from the
        // written rgb(200, 30, 40).
        assertTrue(Math.abs(Color.red(pixel) - 200) < 8 && Math.abs(Color.green(pixel) - 30) < 8);
        assertBeautifyOpened(activity);
    }

    /** The camera closes before the capture: the empty file is deleted and the user is told. */
    @Test
    public void failedCaptureDeletesItsFileAndSaysSo() throws Exception {
        ActivityScanner activity = launch("DOCUMENT", true);
        CameraFragment camera = (CameraFragment) upper(activity);
        // Unbinding every use case before the shutter click makes the capture fail.
        CameraX.unbindAll();

        activity.findViewById(R.id.iv_cam_image).performClick();
        camera.cameraExecutor.submit(() -> { }).get();
        idle(100);

        assertEquals(activity.getString(R.string.scanner_capture_failed), ShadowToast.getTextOfLatestToast());
        // An empty Pictures folder shows that the file made for the failed capture was not left
        // behind.
        assertEquals(0, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The user takes a picture and at once switches to QR code, before the picture is saved. */
    @Test
    public void captureSavedAfterTheCameraIsLeftDoesNotCrash() throws Exception {
        ActivityScanner activity = launch("DOCUMENT", true);
        CameraFragment camera = (CameraFragment) upper(activity);
        CountDownLatch hold = new CountDownLatch(1);
        CountDownLatch crashed = new CountDownLatch(1);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Any uncaught exception on any thread counts the latch down, so a crash on the executor
        // thread is seen even though it never reaches the test thread.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashed.countDown());
        try {
            // This blocking task holds the executor, so the capture queued by the click waits
            // behind it until after the switch to QR code.
            camera.cameraExecutor.execute(() -> {
                try {
                    hold.await();
                } catch (InterruptedException e) {
                    // The checked interrupt is wrapped so the lambda can stay a Runnable; it would
                    // also trip the crash latch.
                    throw new RuntimeException(e);
                }
            });
            activity.findViewById(R.id.iv_cam_image).performClick();
            RecyclerView carousel = activity.findViewById(R.id.ds_scan_type);
            carousel.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle(2000);
            hold.countDown();
            // awaitTermination returns true only if shutdown was requested and every queued task
            // has ended, so the fragment must shut its executor down when it is left.
            assertTrue(camera.cameraExecutor.awaitTermination(5, TimeUnit.SECONDS));
            assertFalse(crashed.await(500, TimeUnit.MILLISECONDS));
        } finally {
            // Restores the previous handler so that later tests do not count their errors into
            // this latch.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The action panel's view is rebuilt, as when it comes back from the back stack. */
    @Test
    public void rebuiltActionPanelListsEachScanTypeOnce() {
        ActivityScanner activity = launch("DOCUMENT", true);
        Fragment lower = activity.getSupportFragmentManager().findFragmentById(R.id.fm_lower);
        // commitNow detaches and reattaches synchronously, so the lower fragment's view is
        // destroyed and rebuilt before the checks. A carousel that appends on each rebuild would
        // then show 4 items instead of 2.
        activity.getSupportFragmentManager().beginTransaction().detach(lower).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(lower).commitNow();
        idle(1000);

        RecyclerView carousel = activity.findViewById(R.id.ds_scan_type);
        assertEquals(2, carousel.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.iv_cam_image).isEnabled());
    }

    @Test
    public void pickedGalleryImageOpensBeautify() {
        ActivityScanner activity = launch("DOCUMENT", true);
        // Filled so the test can see that picking a picture clears it.
        ScanState.pointsByIndex = Collections.emptyMap();
        activity.findViewById(R.id.iv_gallery).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals(14, picker.requestCode);

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Delivers the picker result with the picked content URI as data, as a document picker
        // returns it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, ScanState.uri);
        assertNull(ScanState.pointsByIndex);
        assertBeautifyOpened(activity);
    }

    @Test
    public void qrCodeInTheFrameIsShownAsToast() throws Exception {
        // QRCodeWriter sizes the matrix to the requested 200x200, so the loops below copy one
        // module bit per pixel, black for set bits.
        BitMatrix matrix = new QRCodeWriter().encode("https://example.org/snap", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        writeFrame(frame);
        ActivityScanner activity = launch("QR_CODE", true);
        assertTrue(upper(activity) instanceof ScannerFragment);
        // Half a second of looper time gives the scanner fragment time to analyse a frame and post
        // the decoded text as a toast.
        idle(500);
        assertEquals("https://example.org/snap", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedCameraPermissionStartsNoCamera() {
        ActivityScanner activity = launch("DOCUMENT", false);
        CameraFragment camera = (CameraFragment) upper(activity);
        // The fragment's first permission request must lead with CAMERA.
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.CAMERA));
        // -1 is PackageManager.PERMISSION_DENIED for both permissions; imageCapture staying null
        // shows that no capture use case was built afterwards.
        camera.onRequestPermissionsResult(2, PERMISSIONS, new int[] {-1, -1});
        idle(100);
        assertNull(camera.imageCapture);
    }
}
