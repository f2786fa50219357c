// Stand-in for a shrunk static holder: g = kotlin.io.CloseableKt.closeFinally.
package u.k;

import java.io.Closeable;

public final class a {
    public static void g(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
