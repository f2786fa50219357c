// Stand-in for a shrunk static holder: g = kotlin.io.CloseableKt.closeFinally,
// u = org.opencv.utils.Converters.vector_Mat_to_Mat.
package u.k;

import java.io.Closeable;
import java.util.List;

import org.opencv.core.Mat;
import org.opencv.utils.Converters;

public final class a {
    public static void g(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static Mat u(List<Mat> mats) {
        return Converters.vector_Mat_to_Mat(mats);
    }
}
