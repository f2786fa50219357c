// Stand-in for the shrunk name of kotlin.jvm.internal.Intrinsics, handing on to it:
// a = areEqual, b = checkNotNullExpressionValue, e = throwNpe, f = throwUninitializedPropertyAccessException.
package u.n.c;

import kotlin.jvm.internal.Intrinsics;

public class g {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e() {
        Intrinsics.throwNpe();
    }

    public static void f(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
