/*
 * Helpers that turn an Android Bitmap into an OpenCV Mat and rescale a bitmap to fit within a
 * target size.
 */
package app.scanner.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;

public final class ImageUtils {

    /**
     * The bitmap is first copied to a mutable ARGB_8888 bitmap, which is the copy handed to
     * Utils.bitmapToMat. An IllegalArgumentException is thrown if that copy returns null.
     */
    public static final Mat toMat(Bitmap bmp) {
        Mat mat = new Mat(bmp.getHeight(), bmp.getWidth(), CvType.CV_8UC1, new Scalar(4));
        Bitmap map = bmp.copy(Bitmap.Config.ARGB_8888, true);
        if (map == null) {
            throw new IllegalArgumentException("bmp == null");
        } else {
            Utils.bitmapToMat(map, mat);
            return mat;
        }
    }

    // A set 8 flag in options turns filtering on.
    public static Bitmap scaleBitmap(Bitmap src, int newWidth, int newHeight, boolean filter, int options) {
        if ((8 & options) != 0) {
            filter = true;
        }
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio by using the smaller of the two scale factors: a 400x200
        // source fitted into 100x100 scales by 0.25 and comes out 100x50.
        matrix.setRectToRect(new RectF(0.0F, 0.0F, (float)src.getWidth(), (float)src.getHeight()), new RectF(0.0F, 0.0F, (float)newWidth, (float)newHeight), Matrix.ScaleToFit.CENTER);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, filter);
    }
}
