/*
 * Tests DocumentDetector on synthetic bitmaps drawn with native graphics, so the pixels are real.
 * A light, skewed quadrilateral on a dark background must give exactly four points, each within 8
 * px of a drawn corner, in any order. A flat grey image must give null.
 */
package app.scanner.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Point;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentDetectorTest {

    @Test
    public void findsTheCornersOfALightQuadrilateralOnADarkImage() {
        // Clockwise from the top left, and no edge is axis-aligned, so the corners of a plain
        // bounding box would miss by more than 8 px.
        float[][] corners = {{60, 80}, {340, 100}, {320, 520}, {80, 500}};
        Bitmap image = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.rgb(30, 30, 40));
        Path page = new Path();
        page.moveTo(corners[0][0], corners[0][1]);
        for (int i = 1; i < 4; i++) {
            page.lineTo(corners[i][0], corners[i][1]);
        }
        page.close();
        Paint white = new Paint();
        white.setColor(Color.rgb(240, 240, 230));
        // Light fill on a dark ground gives strong edges along the four sides.
        canvas.drawPath(page, white);

        Point[] found = new DocumentDetector().detectDocument(image).toArray();

        assertEquals(4, found.length);
        for (float[] corner : corners) {
            boolean near = false;
            for (Point p : found) {
                // Each drawn corner needs some found point within 8 px; which point matches which
                // corner does not matter.
                near |= Math.hypot(p.x - corner[0], p.y - corner[1]) < 8;
            }
            assertTrue("no corner found near " + corner[0] + "," + corner[1], near);
        }
    }

    @Test
    public void findsNothingOnAPlainImage() {
        Bitmap image = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GRAY);

        // A single flat colour has no edges, so no page is reported.
        assertNull(new DocumentDetector().detectDocument(image));
    }
}
