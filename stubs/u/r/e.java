// Stand-in for the shrunk name of kotlin.text.StringsKt, handing on to it: b = contains (its
// Kotlin default-argument form), d = equals, l = isBlank.
package u.r;

import kotlin.text.StringsKt;

public final class e {
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int defaultMask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean d(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean l(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
