package q.d.a.b.e.o.s;

import java.util.LinkedHashMap;

/**
 * Stand-in for a shrunk static holder that merged dagger.internal helpers, one Kotlin collection
 * helper and AppModule's fragment-navigator provider.
 */
public final class b {
    private b() {
    }

    /** dagger.internal.Preconditions.checkNotNull(reference, errorMessage). */
    public static <T> T C(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /** A map sized for the expected number of entries (dagger's map builder). */
    public static <K, V> LinkedHashMap<K, V> X0(int expectedSize) {
        return new LinkedHashMap<>(W0(expectedSize));
    }

    /** The hash capacity that holds expectedSize entries without rehashing. */
    public static int W0(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** AppModule's provider of the FragmentNavigator. */
    public static app.util.FragmentNavigator d1(app.di.component.AppModule module) {
        return C(module.provideFragmentNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
