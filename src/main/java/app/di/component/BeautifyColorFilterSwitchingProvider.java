/*
 * Provider bound to one BeautifySubcomponent that builds a ColorFilterInjectorFactory on demand
 * and never caches it.
 */
package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new ColorFilterInjectorFactory, the injector factory for ColorFilterFragment, on each get().
 */
public final class BeautifyColorFilterSwitchingProvider implements Provider<Object> {
    private final AppComponent.BeautifySubcomponent component;

    public BeautifyColorFilterSwitchingProvider(AppComponent.BeautifySubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // component.new makes the held subcomponent the enclosing instance; null is the factory's
        // only constructor argument.
        return component.new ColorFilterInjectorFactory(null);
    }
}
