package app.scanner.imaging;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;

import java.util.Map;

/**
 * Static holder for the current scan's bitmap, corner points, uri and path.
 */
public final class ScanState {
    /**
     * Every field is static and mutable, so all callers share one scan.
     */
    public static Map<Integer, ? extends PointF> pointsByIndex;
    public static Bitmap bitmap;
    public static String lastPath;
    public static Uri uri;
}
