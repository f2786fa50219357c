/*
 * Provider bound to the root AppComponent that builds a FiltersBuilder on every get().
 */
package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new FiltersBuilder, the injector factory for ActivityFilters, on each get().
 */
public final class FiltersSwitchingProvider implements Provider<Object> {
    private final AppComponent component;

    public FiltersSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The held component becomes the builder's enclosing instance; null is its only argument.
        return component.new FiltersBuilder(null);
    }
}
