/*
 * Provider bound to one BeautifySubcomponent that builds a CropInjectorFactory on each call, with
 * nothing cached.
 */
package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new CropInjectorFactory, the injector factory for CropFragment, on each get().
 */
public final class BeautifyCropSwitchingProvider implements Provider<Object> {
    private final AppComponent.BeautifySubcomponent component;

    public BeautifyCropSwitchingProvider(AppComponent.BeautifySubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The held subcomponent becomes the enclosing instance of the new factory; null is passed
        // as its argument.
        return component.new CropInjectorFactory(null);
    }
}
