package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new CameraInjectorFactory, the injector factory for CameraFragment, on each get().
 */
public final class ScannerCameraSwitchingProvider implements Provider<Object> {
    private final AppComponent.ScannerSubcomponent component;

    public ScannerCameraSwitchingProvider(AppComponent.ScannerSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CameraInjectorFactory(null);
    }
}
