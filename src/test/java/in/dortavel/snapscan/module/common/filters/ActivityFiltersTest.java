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
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void clearScanState() {
        ScanState.bitmap = null;
        ScanState.pointsByIndex = null;
        ScanState.lastPath = null;
        ScanState.uri = null;
    }

    private static Map<Integer, PointF> quad(float... xy) {
        Map<Integer, PointF> points = new HashMap<>();
        for (int i = 0; i < 4; i++) {
            points.put(i, new PointF(xy[2 * i], xy[2 * i + 1]));
        }
        return points;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen on a first page, then hands it `page` warped by the whole view as the crop screen's result does. */
    private static ActivityFilters startWith(Bitmap page) {
        ScanState.bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        ScanState.pointsByIndex = quad(0, 0, 100, 0, 100, 100, 0, 100);
        ActivityFilters activity = Robolectric.buildActivity(ActivityFilters.class).setup().get();
        idle();
        if (page != null) {
            int w = activity.imageView.getWidth();
            int h = activity.imageView.getHeight();
            ScanState.bitmap = Bitmap.createScaledBitmap(page, w, h, false);
            ScanState.pointsByIndex = quad(0, 0, w, 0, w, h, 0, h);
            activity.onActivityResult(activity.requestCode2, Activity.RESULT_OK, null);
            idle();
        }
        return activity;
    }

    private static Bitmap halves(int left, int right) {
        Bitmap page = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        page.eraseColor(right);
        Canvas canvas = new Canvas(page);
        canvas.clipRect(0, 0, 100, 200);
        canvas.drawColor(left);
        return page;
    }

    private static int shownCentre(ActivityFilters activity) {
        View view = activity.imageView;
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 4, view.getHeight() / 2);
    }

    @Test
    public void warpOfQuadrilateralGivesPageOfMeanEdgeSize() {
        ActivityFilters activity = startWith(null);
        int w = activity.imageView.getWidth();
        int h = activity.imageView.getHeight();
        // 1.5 times the view, so a truncated ratio would give 1
        ScanState.bitmap = Bitmap.createBitmap(w * 3 / 2, h * 3 / 2, Bitmap.Config.ARGB_8888);
        float rx = (float) ScanState.bitmap.getWidth() / w;
        float ry = (float) ScanState.bitmap.getHeight() / h;
        // A trapezoid: top 100, bottom 140 wide; both sides 200 high and 20 across
        ScanState.pointsByIndex = quad(140, 220, 20, 20, 0, 220, 120, 20);
        activity.onActivityResult(activity.requestCode2, Activity.RESULT_OK, null);

        assertEquals(120 * rx, activity.warpedBitmap.getWidth(), 1);
        assertEquals(Math.hypot(20 * rx, 200 * ry), activity.warpedBitmap.getHeight(), 1);
    }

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
        activity.binding.bottomNavigation.setSelectedItemId(R.id.action_crop);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertTrue(crop.getBooleanExtra("key_is_start_for_result", false));

        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ScanState.uri = Uri.fromFile(photo);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.action_color);
        idle();
        assertEquals(View.VISIBLE, activity.binding.navFrame.getVisibility());
        assertEquals("Done", activity.getBaseBinding().toolbarRightText.getText().toString());
        RecyclerView rows = activity.findViewById(R.id.rv_filters);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 200);
        // The Glide preview of the photo is tinted with the row's saturation
        ImageView greyPreview = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_preview);
        for (int wait = 0; wait < 100 && greyPreview.getColorFilter() == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        float[] saturations = {1, 2, 0, -1};
        assertMatrix(saturations[2], greyPreview);
        for (int i = 0; i < 4; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
            assertMatrix(saturations[i], activity.imageView);
        }

        activity.getBaseBinding().toolbarRightText.performClick();
        assertEquals(View.GONE, activity.binding.navFrame.getVisibility());
        assertEquals("Save", activity.getBaseBinding().toolbarRightText.getText().toString());
        activity.getBaseBinding().toolbarLeftText.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void barsChangeBrightnessContrastAndSharpness() {
        int grey = Color.rgb(100, 100, 100);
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

        int y = activity.unsharpenedBitmap.getHeight() / 2;
        int edgeX = 0;
        while (Color.red(activity.unsharpenedBitmap.getPixel(edgeX + 1, y)) < 150) {
            edgeX++;
        }
        tune.binding.seekbarSharpness.setProgress(100);
        idle();
        Bitmap sharpened = activity.sourceBitmap;
        assertTrue(Color.red(sharpened.getPixel(edgeX, y)) < 90);
        assertEquals(101, Color.red(sharpened.getPixel(edgeX / 2, y)));
        // The bar range that would divide by zero still keeps flat areas
        tune.binding.seekbarSharpness.setProgress(64);
        idle();
        assertEquals(101, Color.red(activity.sourceBitmap.getPixel(edgeX / 2, y)));
        tune.binding.seekbarSharpness.setProgress(100);
        idle();
        assertTrue(sharpened.sameAs(activity.sourceBitmap));
    }

    @Test
    public void twoRightTurnsSaveThePageTurnedHalfWayAndOpenHome() throws IOException {
        ActivityFilters activity = startWith(halves(Color.RED, Color.BLUE));
        activity.binding.bottomNavigation.setSelectedItemId(R.id.action_rotate);
        idle();
        RotateFragment rotate = (RotateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fm_container_filters);
        rotate.binding.viewRight.performClick();
        rotate.binding.viewRight.performClick();
        activity.getBaseBinding().toolbarRightText.performClick();
        activity.getBaseBinding().toolbarRightText.performClick();
        idle();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("EDIT_MODE", home.getStringExtra("key_home_ui_mode"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SnapScan");
        File[] saved = folder.listFiles()[0].listFiles();
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap page = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull(page);
        int y = page.getHeight() / 2;
        assertTrue(Color.blue(page.getPixel(page.getWidth() / 4, y)) > 200);
        assertTrue(Color.red(page.getPixel(page.getWidth() * 3 / 4, y)) > 200);
    }
}
