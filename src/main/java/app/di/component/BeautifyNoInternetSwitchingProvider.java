/*
 * Provider bound to one BeautifySubcomponent that builds an AnalyticsInjectorFactory on each call,
 * with nothing cached.
 */
package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new AnalyticsInjectorFactory, the injector factory for NoInternetFragment, on each get().
 */
public final class BeautifyNoInternetSwitchingProvider implements Provider<Object> {
    private final AppComponent.BeautifySubcomponent component;

    public BeautifyNoInternetSwitchingProvider(AppComponent.BeautifySubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The held subcomponent becomes the enclosing instance of the new factory; null is passed
        // as its argument.
        return component.new AnalyticsInjectorFactory(null);
    }
}
