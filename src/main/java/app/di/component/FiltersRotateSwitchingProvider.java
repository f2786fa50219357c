/*
 * Provider bound to one FiltersSubcomponent that builds a RotateInjectorFactory on each call, with
 * nothing cached.
 */
package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new RotateInjectorFactory, the injector factory for RotateFragment, on each get().
 */
public final class FiltersRotateSwitchingProvider implements Provider<Object> {
    private final AppComponent.FiltersSubcomponent component;

    public FiltersRotateSwitchingProvider(AppComponent.FiltersSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The held subcomponent becomes the enclosing instance of the new factory; null is passed
        // as its argument.
        return component.new RotateInjectorFactory(null);
    }
}
