package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new ScanActionInjectorFactory, the injector factory for ScanActionFragment, on each get().
 */
public final class ScannerScanActionSwitchingProvider implements Provider<Object> {
    private final AppComponent.ScannerSubcomponent component;

    public ScannerScanActionSwitchingProvider(AppComponent.ScannerSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScanActionInjectorFactory(null);
    }
}
