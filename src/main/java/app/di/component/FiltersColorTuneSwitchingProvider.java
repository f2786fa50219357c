/*
 * Provider bound to one FiltersSubcomponent that builds a ColorTuneInjectorFactory on each call,
 * with nothing cached.
 */
package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new ColorTuneInjectorFactory, the injector factory for ColorTuneFragment, on each get().
 */
public final class FiltersColorTuneSwitchingProvider implements Provider<Object> {
    private final AppComponent.FiltersSubcomponent component;

    public FiltersColorTuneSwitchingProvider(AppComponent.FiltersSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The held subcomponent becomes the enclosing instance of the new factory; null is passed
        // as its argument.
        return component.new ColorTuneInjectorFactory(null);
    }
}
