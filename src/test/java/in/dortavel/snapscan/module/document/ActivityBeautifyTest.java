/*
 * Robolectric tests for ActivityBeautify. Each test writes a PNG of a white page on grey to the
 * cache, points ScanState.uri at it, and builds the activity. Image-loading AsyncTasks go to a
 * paused executor, so the test decides when loading runs relative to main-looper idles and layout.
 * Done is then expected to do one of three things: start ActivityFilters with ScanState.bitmap and
 * pointsByIndex set, return RESULT_OK to a caller that asked for a result, or do nothing when the
 * picture fails to load.
 */
package in.dortavel.snapscan.module.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.scanner.imaging.ScanState;
import app.scanner.ui.CropFragment;
import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.common.filters.ActivityFilters;
import in.dortavel.snapscan.module.common.libraries.PolygonView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityBeautifyTest {
    /**
     * Queued AsyncTasks stay pending until runAll is called on this executor.
     */
    private final PausedExecutorService loader = new PausedExecutorService();

    @Before
    public void writeImage() throws Exception {
        writeImage(1);
        ShadowPausedAsyncTask.overrideExecutor(loader);
    }

    /** A 400x600 picture of a 280x440 white page on grey, made smaller by the given factor. */
    private static void writeImage(int smaller) throws Exception {
        // Integer division scales everything; with smaller = 4 the image is 100x150 and the white
        // rectangle runs from (15, 20) to (85, 130), a 70x110 page, which is 280/4 by 440/4.
        Bitmap image = Bitmap.createBitmap(400 / smaller, 600 / smaller, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.DKGRAY);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        canvas.drawRect(60 / smaller, 80 / smaller, 340 / smaller, 520 / smaller, white);
        // The file name includes the factor so that each size gets its own file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page" + smaller + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScanState.uri = Uri.fromFile(file);
        // Clearing these makes the activity load from the URI.
        ScanState.bitmap = null;
        ScanState.pointsByIndex = null;
    }

    /**
     * The first idle lets creation queue its load task, runAll performs the background load, and
     * the second idle delivers the result to the main thread.
     */
    private ActivityBeautify openAndLoad(Intent intent) {
        ActivityBeautify activity = Robolectric.buildActivity(ActivityBeautify.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        loader.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void doneOpensTheFilterScreenWithTheImageAndTheCornersAsDragged() {
        ActivityBeautify activity = openAndLoad(new Intent());
        CropFragment crop = (CropFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fm_container_filters);
        PolygonView polygon = crop.getPolygonView();
        PointF corner = polygon.getPoints().get(0);
        // The touch points used below are the stored corner plus this inset, truncated to whole
        // pixels by the cast.
        float inset = (int) activity.getResources().getDimension(R.dimen.instant_space_16dp);
        long t = SystemClock.uptimeMillis();
        polygon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, corner.x + inset, corner.y + inset, 0));
        polygon.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, corner.x + inset + 15, corner.y + inset + 12, 0));
        polygon.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, corner.x + inset + 15, corner.y + inset + 12, 0));

        activity.getBaseBinding().toolbarRightText.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityFilters.class.getName(), next.getComponent().getClassName());
        // assertSame requires the very bitmap the crop fragment holds, and the width of 400 shows
        // it is kept at the picture's own resolution.
        assertSame(crop.getBitmap(), ScanState.bitmap);
        assertEquals(400, ScanState.bitmap.getWidth());
        Map<Integer, ? extends PointF> points = ScanState.pointsByIndex;
        assertEquals(4, points.size());
        // The drag of (15, 12) must move corner 0 by the same amount, within half a pixel.
        assertEquals(corner.x + 15, points.get(0).x, 0.5f);
        assertEquals(corner.y + 12, points.get(0).y, 0.5f);
    }

    /**
     * The picture, loaded before the crop screen's layout, is framed once the frame has its size;
     * the filter screen then warps the page found on it, for a picture smaller than the frame as
     * for a larger one.
     */
    @Test
    public void pageOfAPictureLoadedBeforeLayoutIsWarpedAtItsOwnSize() throws Exception {
        for (int smaller : new int[] {1, 4}) {
            writeImage(smaller);
            // Stopping at start() and running the loader before postCreate and resume makes the
            // picture arrive before the crop view has its size.
            ActivityController<ActivityBeautify> controller = Robolectric.buildActivity(ActivityBeautify.class, new Intent()).create().start();
            loader.runAll();
            shadowOf(Looper.getMainLooper()).idle();
            ActivityBeautify activity = controller.postCreate(null).resume().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.getBaseBinding().toolbarRightText.performClick();

            // Builds ActivityFilters from the intent that Done started, so it warps the ScanState
            // left by Beautify.
            ActivityFilters filters = Robolectric.buildActivity(ActivityFilters.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The tolerance of 12 pixels, divided by the factor, allows for the detected corners
            // landing slightly off the rectangle's edges.
            assertEquals(280f / smaller, filters.warpedBitmap.getWidth(), 12f / smaller);
            assertEquals(440f / smaller, filters.warpedBitmap.getHeight(), 12f / smaller);
        }
    }

    @Test
    public void pictureThatDoesNotLoadShowsNothingAndDoneStaysPut() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        // A text file cannot be decoded as an image, so no bitmap is loaded.
        Files.write(text.toPath(), "not a picture".getBytes());
        ScanState.uri = Uri.fromFile(text);
        ActivityBeautify activity = openAndLoad(new Intent());

        activity.getBaseBinding().toolbarRightText.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void doneReturnsOkToACallerThatAskedForAResult() {
        ActivityBeautify activity = openAndLoad(new Intent().putExtra("key_is_start_for_result", true));

        activity.getBaseBinding().toolbarRightText.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Even when returning a result, Done leaves the four corners in ScanState for the caller.
        assertEquals(4, ScanState.pointsByIndex.size());
    }
}
