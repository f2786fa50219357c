/*
 * Provider bound to the root AppComponent that builds a HomeBuilder on every get().
 */
package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new HomeBuilder, the injector factory for HomeActivity, on each get().
 */
public final class HomeSwitchingProvider implements Provider<Object> {
    private final AppComponent component;

    public HomeSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The held component becomes the builder's enclosing instance; null is its only argument.
        return component.new HomeBuilder(null);
    }
}
