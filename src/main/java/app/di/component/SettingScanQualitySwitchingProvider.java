package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new ScanQualityInjectorFactory, the injector factory for ScanQualityFragment, on each get().
 */
public final class SettingScanQualitySwitchingProvider implements Provider<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingScanQualitySwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScanQualityInjectorFactory(null);
    }
}
