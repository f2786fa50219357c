package r.a;

/**
 * Stand-in for dagger.android.AndroidInjector (shrunk name r.a.a): a() injects the members of
 * the instance it is given.
 */
public interface a {
    void a(Object instance);

    /** Stand-in for AndroidInjector.Factory: a() creates the injector for one instance. */
    interface a_2 {
        r.a.a a(Object instance);
    }
}
