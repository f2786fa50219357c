package r.a;

import java.util.Map;

/**
 * Stand-in for dagger.android.DispatchingAndroidInjector (shrunk name r.a.c): finds the injector
 * factory bound to the instance's class (or, in the second map, its class name), creates the
 * injector and injects. An instance of an unbound class fails as a missing binding.
 */
public final class c<T> implements a {
    private final Map<Class<?>, t.a.a<?>> injectorFactoriesByClass;
    private final Map<String, t.a.a<?>> injectorFactoriesByName;

    public c(Map<Class<?>, t.a.a<?>> injectorFactoriesByClass,
             Map<String, t.a.a<?>> injectorFactoriesByName) {
        this.injectorFactoriesByClass = injectorFactoriesByClass;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    @Override
    public void a(Object instance) {
        t.a.a<?> provider = injectorFactoriesByClass.get(instance.getClass());
        if (provider == null) {
            provider = injectorFactoriesByName.get(instance.getClass().getName());
        }
        if (provider == null) {
            throw new IllegalArgumentException(
                    "No injector factory bound for " + instance.getClass().getName());
        }
        ((a.a_2) provider.get()).a(instance).a(instance);
    }
}
