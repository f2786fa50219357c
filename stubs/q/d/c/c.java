package q.d.c;

import android.content.Context;

/**
 * Plain stand-in for an outside SDK's start-up call (shrunk name q.d.c.c), which is not served
 * here. It records nothing and starts nothing.
 */
public final class c {
    private c() {
    }

    public static void e(Context context) {
    }
}
