/*
 * Sharpens a bitmap off the main thread with a 3x3 convolution and hands the result to
 * ActivityFilters. doInBackground builds the kernel from strength and applies it to every pixel
 * that has all eight neighbours, clamping each channel to 0..255 and keeping the centre pixel's
 * alpha. onPostExecute then stores the result as the activity's sourceBitmap and refreshes its
 * preview. The activity is held weakly, so once it has been collected both steps are skipped.
 */
package app.scan.filter.color;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import app.scanner.imaging.DoubleMatrix;

import in.dortavel.snapscan.module.common.filters.ActivityFilters;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SharpenTask extends AsyncTask<Bitmap, Void, Bitmap> {
    public WeakReference<ActivityFilters> activityRef;

    public double strength;

    public SharpenTask(ActivityFilters activity) {
        this.activityRef = new WeakReference<>(activity);
        // The side weights are -strength and the centre 4 * strength + 4, so the kernel sums to 4
        // at any strength and a greater strength sharpens more.
        this.strength = 5;
    }

    @Override
    public Bitmap doInBackground(Bitmap... bitmaps) {
        Bitmap source = bitmaps[0];
        // 3x3 sharpening kernel with the strength on the sides
        double[][] kernel = {new double[]{0.0d, -strength, 0.0d}, new double[]{-strength, 4 * strength + 4, -strength}, new double[]{0.0d, -strength, 0.0d}};
        DoubleMatrix doubleMatrix = new DoubleMatrix(3);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                doubleMatrix.values[row][col] = kernel[row][col];
            }
        }
        // The divisor equals the kernel sum, so a flat area keeps its value up to the offset
        // scaleY of 1. For example, grey 100 gives 100*4 / 4 + 1 = 101.
        doubleMatrix.scaleX = 4;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, source.getConfig());
        int[][] pixels = (int[][]) Array.newInstance(Integer.TYPE, 3, 3);
        // Each window's top-left corner is (x, y) and its centre (x + 1, y + 1) is the pixel
        // written. The outermost rows and columns of result are never set and keep the new
        // bitmap's zero pixels, and an image less than 3 pixels wide or high gets no pixels
        // written at all.
        for (int y = 0; y < height - 2; y++) {
            for (int x = 0; x < width - 2; x++) {
                for (int dx = 0; dx < 3; dx++) {
                    for (int dy = 0; dy < 3; dy++) {
                        // pixels is filled as [x offset][y offset] while the kernel is indexed
                        // [row][col]; the kernel is symmetric, so the transposition does not
                        // change the sum.
                        pixels[dx][dy] = source.getPixel(x + dx, y + dy);
                    }
                }
                int alpha = Color.alpha(pixels[1][1]);
                int red = 0;
                int blue = 0;
                int green = 0;
                for (int row = 0; row < 3; row++) {
                    for (int col = 0; col < 3; col++) {
                        // The cast after each term truncates the running sum, but with a
                        // whole-number strength every term is already whole. With strength 5, a
                        // centre of 120 among four side neighbours of 100 gives 120*24 - 5*400 =
                        // 880, which the division by 4 makes 220 before scaleY is added.
                        red = (int) (((double) Color.red(pixels[row][col])) * doubleMatrix.values[row][col] + red);
                        green = (int) (((double) Color.green(pixels[row][col])) * doubleMatrix.values[row][col] + green);
                        blue = (int) (((double) Color.blue(pixels[row][col])) * doubleMatrix.values[row][col] + blue);
                    }
                }
                int scaledRed = (int) ((((double) red) / doubleMatrix.scaleX) + doubleMatrix.scaleY);
                if (scaledRed < 0) {
                    red = 0;
                } else {
                    red = scaledRed > 255 ? 255 : scaledRed;
                }
                int scaledGreen = (int) ((((double) green) / doubleMatrix.scaleX) + doubleMatrix.scaleY);
                if (scaledGreen < 0) {
                    green = 0;
                } else {
                    green = scaledGreen > 255 ? 255 : scaledGreen;
                }
                int scaledBlue = (int) ((((double) blue) / doubleMatrix.scaleX) + doubleMatrix.scaleY);
                if (scaledBlue < 0) {
                    blue = 0;
                } else {
                    blue = scaledBlue > 255 ? 255 : scaledBlue;
                }
                result.setPixel(x + 1, y + 1, Color.argb(alpha, red, green, blue));
            }
        }
        return result;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        ActivityFilters filters = this.activityRef.get();
        if (filters != null) {
            filters.sourceBitmap = bitmap;
        }
        filters = this.activityRef.get();
        if (filters != null) {
            ActivityFilters.refreshPreview(filters);
        }
    }
}
