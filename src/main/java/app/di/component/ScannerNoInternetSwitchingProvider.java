package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new ScannerAnalyticsInjectorFactory, the injector factory for NoInternetFragment, on each get().
 */
public final class ScannerNoInternetSwitchingProvider implements Provider<Object> {
    private final AppComponent.ScannerSubcomponent component;

    public ScannerNoInternetSwitchingProvider(AppComponent.ScannerSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScannerAnalyticsInjectorFactory(null);
    }
}
