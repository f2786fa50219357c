package r.a;

import java.util.Map;

/**
 * Stand-in for dagger.android.DispatchingAndroidInjector (shrunk name r.a.c): finds the injector
 * factory bound to the instance's class (or, in the second map, its class name), creates the
 * injector and injects. An instance of an unbound class fails as a missing binding.
 */
public final class c<T> implements a {
    private final Map<Class<?>, javax.inject.Provider<?>> injectorFactoriesByClass;
    private final Map<String, javax.inject.Provider<?>> injectorFactoriesByName;

    public c(Map<Class<?>, javax.inject.Provider<?>> injectorFactoriesByClass,
             Map<String, javax.inject.Provider<?>> injectorFactoriesByName) {
        this.injectorFactoriesByClass = injectorFactoriesByClass;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    @Override
    public void a(Object instance) {
        javax.inject.Provider<?> provider = injectorFactoriesByClass.get(instance.getClass());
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
