/*
 * Provider bound to the root AppComponent that builds a BeautifyBuilder on every get().
 */
package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new BeautifyBuilder, the injector factory for ActivityBeautify, on each get().
 */
public final class BeautifySwitchingProvider implements Provider<Object> {
    private final AppComponent component;

    public BeautifySwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The held component becomes the builder's enclosing instance; null is its only argument.
        return component.new BeautifyBuilder(null);
    }
}
