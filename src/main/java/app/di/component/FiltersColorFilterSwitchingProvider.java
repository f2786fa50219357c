/*
 * Provider bound to one FiltersSubcomponent that builds a ColorFilterInjectorFactory on each call,
 * with nothing cached.
 */
package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new ColorFilterInjectorFactory, the injector factory for ColorFilterFragment, on each get().
 */
public final class FiltersColorFilterSwitchingProvider implements Provider<Object> {
    private final AppComponent.FiltersSubcomponent component;

    public FiltersColorFilterSwitchingProvider(AppComponent.FiltersSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The held subcomponent becomes the enclosing instance of the new factory; null is passed
        // as its argument.
        return component.new ColorFilterInjectorFactory(null);
    }
}
