// Stand-in for the shrunk name of androidx.core.content.ContextCompat, handing on to it:
// a = checkSelfPermission, b = getColor, g = getMainExecutor.
package p.j.e;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class a {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Executor g(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
