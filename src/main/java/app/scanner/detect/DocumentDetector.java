/*
 * Finds the largest roughly rectangular quadrilateral in a bitmap and returns its four corners in
 * the bitmap's own pixel coordinates, or null if none qualifies. The bitmap becomes a Mat through
 * ImageUtils.toMat, is resized so its longer side is 600 pixels, and is median-blurred. For each
 * of the first three channels it then builds an edge map and a threshold map. Every contour from
 * those maps is simplified to a polygon and kept only if it is a convex four-cornered shape of
 * plausible area with near-right angles. AREA_COMPARATOR then picks the biggest one.
 */
package app.scanner.detect;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfInt;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import nu.pattern.OpenCV;

import app.scanner.imaging.ImageUtils;

public class DocumentDetector {

    static {
        // The native OpenCV calls below need this library loaded first: the served OpenCV jar's
        // own copy, once for each class loader (one per Robolectric sandbox in tests).
        OpenCV.loadLocally();
    }

    // Orders contours by area, largest first.
    public static Comparator<MatOfPoint2f> AREA_COMPARATOR =
            (lhs, rhs) -> {
                // The sign of the difference, so any larger area, even by 0.4, puts rhs first.
                double diff = Imgproc.contourArea(rhs) - Imgproc.contourArea(lhs);
                return (int) Math.signum(diff);
            };

    /**
     * Corners come back in the order approxPolyDP produced them, scaled back up by the inverse of
     * the resize ratio.
     */
    public MatOfPoint2f detectDocument(Bitmap src) {

        Mat originalMat = ImageUtils.toMat(src);
        // The longer side maps to 600: a 1200x800 image gives ratio 0.5 and becomes 600x400, while
        // a 300x200 image gives ratio 2 and is enlarged.
        double ratio = 600.0 / Math.max(originalMat.cols(), originalMat.rows());
        Size downscaleSize =
                new Size(originalMat.cols() * ratio, originalMat.rows() * ratio);
        Mat downscaled = new Mat(downscaleSize, originalMat.type());
        Imgproc.resize(originalMat, downscaled, downscaleSize);
        Mat gray0 = new Mat();
        // A 9-pixel median blur smooths text and texture inside the page so they yield fewer small
        // contours, while the page edges stay sharp.
        Imgproc.medianBlur(downscaled, gray0, 9);
        // gray is the single-channel buffer that mixChannels fills from gray0 on each channel
        // pass.
        Mat gray = new Mat(gray0.size(), CvType.CV_8UC1);
        ArrayList<Mat> sources = new ArrayList<>();
        ArrayList<Mat> outputs = new ArrayList<>();
        Mat con = new Mat();
        MatOfPoint contour_2fsrc;
        ArrayList<MatOfPoint> contours = new ArrayList<>();
        ArrayList<MatOfPoint2f> squares = new ArrayList<>();
        sources.add(gray0);
        outputs.add(gray);
        // This is the pixel count of the resized image: at 600x400 it is 240000, so accepted areas
        // run from 48000 up to 235200.
        int targetArea = downscaled.rows() * downscaled.cols();
        // Only channels 0 to 2 are searched, so a page that stands out in just one colour channel
        // can still be found.
        for (int c = 0; c < 3; c++) {
            // Copy channel c of the blurred image into gray.
            int[] ch = {c, 0};
            // The pair {c, 0} routes input channel c to output channel 0, the only channel gray
            // has.
            MatOfInt fromTo = new MatOfInt(ch);
            Core.mixChannels(sources, outputs, fromTo);
            // Pass 0 looks for edges and pass 1 looks for bright regions, so a page is caught by
            // either its outline or its brightness.
            for (int l = 0; l < 2; l++) {
                if (l == 0) {
                    // The low Canny thresholds of 10 and 20 keep faint edges, and dilating with a
                    // 3x3 kernel closes small gaps so the outline forms one closed contour.
                    Imgproc.Canny(gray, con, 10, 20);
                    final Mat kernel = Mat.ones(3, 3, CvType.CV_8U);
                    Imgproc.dilate(con, con, kernel);
                    kernel.release();
                } else {
                    // Integer arithmetic; with l == 1 this is 255 / 2 = 127.
                    double thresholdLevel = l * 255 / 2;
                    // Pixels above 127 become 255 and all others become 0.
                    Imgproc.threshold(gray, con, thresholdLevel, 255, Imgproc.THRESH_BINARY);
                }
                Mat hierarchy = new Mat();
                // RETR_LIST returns every contour, nested or not, because a page outline may sit
                // inside another contour.
                Imgproc.findContours(con, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
                for (MatOfPoint srcContour : contours) {
                    MatOfPoint2f contour_i2f = new MatOfPoint2f();
                    srcContour.convertTo(contour_i2f, CvType.CV_32FC2);
                    double arcLength = Imgproc.arcLength(contour_i2f, true);
                    MatOfPoint2f approx = new MatOfPoint2f();
                    // The tolerance is 2% of the perimeter, so a contour 1000 pixels around may
                    // deviate by 20 pixels from its simplified polygon.
                    Imgproc.approxPolyDP(contour_i2f, approx, arcLength * 0.02, true);
                    MatOfPoint approx_2fsrc = new MatOfPoint();
                    // An integer copy is made because isContourConvex is called with the
                    // MatOfPoint form.
                    approx.convertTo(approx_2fsrc, CvType.CV_32S);
                    boolean isPossibleSquare = (approx.rows() == 4);
                    if (isPossibleSquare) {
                        double area = Math.abs(Imgproc.contourArea(approx));
                        boolean isTooSmall = area < targetArea * 0.2;
                        boolean isTooBig = area > targetArea * 0.98;
                        isPossibleSquare = !isTooSmall && !isTooBig;
                    }
                    if (isPossibleSquare) {
                        isPossibleSquare = Imgproc.isContourConvex(approx_2fsrc);
                    }
                    if (isPossibleSquare) {
                        // Largest |cosine| of the corner angles; near 0 means right angles.
                        double maxCosine = 0;
                        Point[] approx_points = approx.toArray();
                        // j runs from 2 to 4, so the corners tested are at vertices 1, 2 and 3,
                        // each measured against its two neighbours.
                        for (int j = 2; j < 5; j++) {
                            Point pt1 = approx_points[j % 4];
                            Point pt2 = approx_points[j - 2];
                            Point pt0 = approx_points[j - 1];
                            double dx1 = pt1.x - pt0.x;
                            double dy1 = pt1.y - pt0.y;
                            double dx2 = pt2.x - pt0.x;
                            double dy2 = pt2.y - pt0.y;
                            // The 1e-10 keeps the division finite when two points coincide; a 90
                            // degree corner gives 0.
                            double cosine = Math.abs((dy1 * dy2 + dx1 * dx2)
                                    / Math.sqrt((dy2 * dy2 + dx2 * dx2) * (dy1 * dy1 + dx1 * dx1) + 1e-10));
                            maxCosine = Math.max(cosine, maxCosine);
                        }
                        // A cosine below 0.3 means every tested angle lies between about 72.5 and
                        // 107.5 degrees.
                        isPossibleSquare = !(maxCosine >= 0.3);
                    }
                    if (isPossibleSquare) {
                        // Accepted polygons stay alive in squares, and rejected ones are released
                        // right away.
                        squares.add(approx);
                    } else {
                        approx.release();
                    }
                    contour_i2f.release();
                    approx_2fsrc.release();
                }
                hierarchy.release();
            }
        }
        if (squares.size() == 0) {
            // null means that no quadrilateral passed all checks on any channel or pass.
            return null;
        }
        // The same page is often found on several channels and passes; sorting puts the largest
        // candidate first.
        Collections.sort(squares, AREA_COMPARATOR);
        MatOfPoint2f detectedSquare = squares.get(0);
        // This undoes the resize: with ratio 0.5, r is 2 and the point (300, 200) maps to (600,
        // 400).
        double r = 1 / ratio;
        List<Point> detectedPoints = detectedSquare.toList();
        List<Point> scaledPoints = new ArrayList<>();
        for (Point p : detectedPoints) {
            scaledPoints.add(new Point(p.x * r, p.y * r));
        }
        MatOfPoint2f scaledSquare = new MatOfPoint2f();
        scaledSquare.fromArray(scaledPoints.toArray(new Point[0]));
        return scaledSquare;
    }
}
