/*
 * Robolectric tests for ActivityFilters. Each test seeds ScanState with a page bitmap and four
 * corner points, builds the activity, and can feed it further crop results by calling
 * onActivityResult with cropRequestCode. The tests then check the warped page size, the saturation
 * matrices set by colour rows, the brightness, contrast and sharpness bars, and a rotated page
 * saved to the Pictures folder. AsyncTasks run inline, so a single looper idle after an action
 * delivers its result, and the static ScanState is cleared after each test.
 */
package in.dortavel.snapscan.module.common.filters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.filter.color.ColorFilterFragment;
import app.scan.filter.color.ColorTuneFragment;
import app.scan.filter.color.RotateFragment;
import app.scanner.imaging.ScanState;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.home.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityFiltersTest {

    @Before
    public void runTasksInline() {
        // With Runnable::run as the executor, each AsyncTask's background work runs synchronously
        // inside execute, so tests never wait on another thread for filter or save tasks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void clearScanState() {
        ScanState.bitmap = null;
        ScanState.pointsByIndex = null;
        ScanState.lastPath = null;
        ScanState.uri = null;
    }

    /**
     * Reads the eight floats as x,y pairs for corners 0 to 3 in the order given; for example,
     * quad(0, 0, 100, 0, 100, 100, 0, 100) maps 0 to (0,0), 1 to (100,0), 2 to (100,100) and 3 to
     * (0,100). Fewer than eight values throws ArrayIndexOutOfBoundsException.
     */
    private static Map<Integer, PointF> quad(float... xy) {
        Map<Integer, PointF> points = new HashMap<>();
        for (int i = 0; i < 4; i++) {
            points.put(i, new PointF(xy[2 * i], xy[2 * i + 1]));
        }
        return points;
    }

    /**
     * Runs only the tasks already due and does not move the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen on a first page, then hands it `page` with its whole frame as the crop screen's result. */
    private static ActivityFilters startWith(Bitmap page) {
        // A first page and square of corners must be present when the activity is created, before
        // any crop result is handed in.
        ScanState.bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        ScanState.pointsByIndex = quad(0, 0, 100, 0, 100, 100, 0, 100);
        ActivityFilters activity = Robolectric.buildActivity(ActivityFilters.class).setup().get();
        idle();
        if (page != null) {
            // As the crop screen fits it to the holder
            float fit = Math.min((float) activity.cropHolder.getWidth() / page.getWidth(), (float) activity.cropHolder.getHeight() / page.getHeight());
            // For example, a 200x200 page in a 300x500 holder gives fit = min(1.5, 2.5) = 1.5, so
            // w = h = 300.
            int w = Math.round(page.getWidth() * fit);
            int h = Math.round(page.getHeight() * fit);
            ScanState.bitmap = Bitmap.createScaledBitmap(page, w, h, false);
            // Corners on the full scaled rectangle make the warp keep the whole page.
            ScanState.pointsByIndex = quad(0, 0, w, 0, w, h, 0, h);
            // The data intent is null because the crop result travels through ScanState, not
            // through the intent.
            activity.onActivityResult(activity.cropRequestCode, Activity.RESULT_OK, null);
            idle();
        }
        return activity;
    }

    /**
     * Fills the whole 200x200 page with the right colour, then clips to the left 100 columns and
     * paints those with the left colour.
     */
    private static Bitmap halves(int left, int right) {
        Bitmap page = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        page.eraseColor(right);
        Canvas canvas = new Canvas(page);
        canvas.clipRect(0, 0, 100, 200);
        canvas.drawColor(left);
        return page;
    }

    /**
     * Drawing the view into a bitmap applies its colour filter, so the sample shows what the user
     * sees. The point a quarter across and half down lies in the left half of a page that spans
     * the view's width.
     */
    private static int shownCentre(ActivityFilters activity) {
        View view = activity.imageView;
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 4, view.getHeight() / 2);
    }

    /**
     * Re-crop through the Crop tab, after a first warp of another shape than the picture: the
     * corners, picked on the picture as the crop screen fits it to the holder, are warped to a page
     * of the mean edge sizes in the picture's pixels, however steep the shape.
     */
    @Test
    public void recropWarpsTheCornersOfTheFittedPictureWhateverTheirShape() {
        ActivityFilters activity = startWith(null);
        Bitmap picture = Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888);
        // w and h are the picture's size as fitted to the holder, and the fractions in shapes are
        // taken of this fitted size.
        float fit = Math.min(activity.cropHolder.getWidth() / 600f, activity.cropHolder.getHeight() / 900f);
        float w = 600 * fit;
        float h = 900 * fit;
        // A trapezoid: top 240, bottom 360 wide; both sides 720 high and 60 across
        float[][] shapes = {{0.2f, 0.1f, 0.6f, 0.1f, 0.7f, 0.9f, 0.1f, 0.9f},
                // Three corners above the mean y
                {0, 0, 0.5f, 0, 0.5f, 1 / 6f, 0, 1}};
        // For the trapezoid, width is (240 + 360) / 2 = 300 and both sides are hypot(60, 720). For
        // the second shape, the top is 0.5 * 600 = 300 and the bottom runs from (300, 150) to (0,
        // 900), hypot(300, 750); the left side is 900 high and the right side 150, giving a mean
        // of 525.
        double[][] sizes = {{300, Math.hypot(60, 720)}, {(300 + Math.hypot(300, 750)) / 2, (150 + 900) / 2.0}};
        for (int i = 0; i < 2; i++) {
            float[] f = shapes[i];
            ScanState.bitmap = picture;
            // Corners go clockwise from top-left, scaled from fractions to fitted holder pixels.
            ScanState.pointsByIndex = quad(f[0] * w, f[1] * h, f[2] * w, f[3] * h, f[4] * w, f[5] * h, f[6] * w, f[7] * h);
            activity.onActivityResult(activity.cropRequestCode, Activity.RESULT_OK, null);
            idle();
            // A 3-pixel tolerance absorbs the rounding from the fitted size back to the picture's
            // pixels.
            assertEquals(sizes[i][0], activity.warpedBitmap.getWidth(), 3);
            assertEquals(sizes[i][1], activity.warpedBitmap.getHeight(), 3);
        }
    }

    /**
     * Builds the expected matrix with setSaturation and compares all 20 entries. The cast fails if
     * the view's filter is not a ColorMatrixColorFilter.
     */
    private static void assertMatrix(float saturation, ImageView view) {
        ColorMatrix expected = new ColorMatrix();
        expected.setSaturation(saturation);
        ColorMatrix shown = new ColorMatrix();
        ((ColorMatrixColorFilter) view.getColorFilter()).getColorMatrix(shown);
        assertArrayEquals(expected.getArray(), shown.getArray(), 1e-6f);
    }

    @Test
    public void tabsOpenPanelsAndColourFiltersSetTheirMatrixOnThePage() throws Exception {
        ActivityFilters activity = startWith(null);
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A real JPEG behind ScanState.uri gives the filter rows a photo to load as their
        // previews.
        ScanState.uri = Uri.fromFile(photo);
        // The first tap on Color opens its panel
        activity.binding.bottomNavigation.findViewById(R.id.action_color).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fm_container_filters) instanceof ColorFilterFragment);
        assertEquals(View.VISIBLE, activity.binding.navFrame.getVisibility());
        assertEquals("Done", activity.getBaseBinding().toolbarRightText.getText().toString());
        RecyclerView rows = activity.findViewById(R.id.rv_filters);
        // Forcing a layout 1000 px wide makes view holders exist for all four rows, so they can be
        // looked up and clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 200);
        // The Glide preview of the photo is tinted with the row's saturation
        ImageView greyPreview = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_preview);
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the looper between polls so
        // Glide's result can be delivered to the main thread and set the filter.
        for (int wait = 0; wait < 100 && greyPreview.getColorFilter() == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        // Rows 0 to 3 are expected to carry saturations 1, 2, 0 and -1 in that order; row 2's
        // preview, with 0, is the grey one.
        float[] saturations = {1, 2, 0, -1};
        assertMatrix(saturations[2], greyPreview);
        for (int i = 0; i < 4; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
            assertMatrix(saturations[i], activity.imageView);
        }

        activity.binding.bottomNavigation.setSelectedItemId(R.id.action_crop);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        // The crop screen is opened with the result flag set, so its corners come back to this
        // activity through onActivityResult.
        assertTrue(crop.getBooleanExtra("key_is_start_for_result", false));

        // The first tap on the right toolbar text closes the open panel; the label then reads Save
        // again.
        activity.getBaseBinding().toolbarRightText.performClick();
        assertEquals(View.GONE, activity.binding.navFrame.getVisibility());
        assertEquals("Save", activity.getBaseBinding().toolbarRightText.getText().toString());
        activity.getBaseBinding().toolbarLeftText.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void barsChangeBrightnessContrastAndSharpness() {
        int grey = Color.rgb(100, 100, 100);
        // Left half at grey 100, right half at grey 200; the centre sample falls in the left half.
        ActivityFilters activity = startWith(halves(grey, Color.rgb(200, 200, 200)));
        activity.binding.bottomNavigation.setSelectedItemId(R.id.action_fine_tune);
        idle();
        ColorTuneFragment tune = (ColorTuneFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fm_container_filters);

        tune.binding.seekbarBrightness.setProgress(75);
        assertEquals(177, Color.red(shownCentre(activity)), 3);
        tune.binding.seekbarContrast.setProgress(100);
        assertEquals(200, Color.red(shownCentre(activity)), 3);
        tune.binding.seekbarContrast.setProgress(50);
        assertEquals(100, Color.red(shownCentre(activity)), 3);

        // Scans the middle row of unsharpenedBitmap for the last column still dark (red below 150)
        // before the step to the light half.
        int y = activity.unsharpenedBitmap.getHeight() / 2;
        int edgeX = 0;
        while (Color.red(activity.unsharpenedBitmap.getPixel(edgeX + 1, y)) < 150) {
            edgeX++;
        }
        tune.binding.seekbarSharpness.setProgress(100);
        idle();
        Bitmap sharpened = activity.sourceBitmap;
        assertTrue(Color.red(sharpened.getPixel(edgeX, y)) < 90);
        // A flat area far from the edge comes out at 101, so full sharpness leaves flat grey
        // almost unchanged and only darkens the dark side next to the edge.
        assertEquals(101, Color.red(sharpened.getPixel(edgeX / 2, y)));
        // At 40, the task's own default strength of 5, flat areas keep their grey and both sides
        // of the edge move apart
        tune.binding.seekbarSharpness.setProgress(40);
        idle();
        assertEquals(101, Color.red(activity.sourceBitmap.getPixel(edgeX / 2, y)));
        assertTrue(Color.red(activity.sourceBitmap.getPixel(edgeX, y)) < 90);
        assertTrue(Color.red(activity.sourceBitmap.getPixel(edgeX + 1, y)) > 210);
        tune.binding.seekbarSharpness.setProgress(100);
        idle();
        // Going back to 100 gives a pixel-identical result, so sharpening is always applied afresh
        // to the unsharpened page and is not compounded across bar moves.
        assertTrue(sharpened.sameAs(activity.sourceBitmap));
    }

    @Test
    public void twoRightTurnsSaveThePageTurnedHalfWayAndOpenHome() throws IOException {
        ActivityFilters activity = startWith(halves(Color.RED, Color.BLUE));
        activity.binding.bottomNavigation.setSelectedItemId(R.id.action_rotate);
        idle();
        RotateFragment rotate = (RotateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fm_container_filters);
        // Two right turns make half a turn, swapping the red left half and the blue right half.
        rotate.binding.viewRight.performClick();
        rotate.binding.viewRight.performClick();
        // The first click closes the rotate panel and the second, now labelled Save, saves the
        // page and opens home.
        activity.getBaseBinding().toolbarRightText.performClick();
        activity.getBaseBinding().toolbarRightText.performClick();
        idle();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("EDIT_MODE", home.getStringExtra("key_home_ui_mode"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SnapScan");
        // Saved pages are under Pictures/SnapScan in a subfolder; the test reads the first file of
        // the first subfolder.
        File[] saved = folder.listFiles()[0].listFiles();
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap page = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull(page);
        int y = page.getHeight() / 2;
        assertTrue(Color.blue(page.getPixel(page.getWidth() / 4, y)) > 200);
        // After half a turn the left quarter must be blue and the right quarter red.
        assertTrue(Color.red(page.getPixel(page.getWidth() * 3 / 4, y)) > 200);
    }
}
