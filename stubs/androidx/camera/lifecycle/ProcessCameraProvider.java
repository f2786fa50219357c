package p.d.c;

import android.content.Context;

import p.d.b.x2.t1.e.e;

/**
 * Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (shrunk p.d.c.b), not served here.
 * The use cases are bound through p.d.b.k1.
 */
public final class b {
    private static final b instance = new b();

    /** getInstance. */
    public static e a(Context context) {
        return new e(instance);
    }
}
