package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new ScanSettingInjectorFactory, the injector factory for ScanSettingFragment, on each get().
 */
public final class SettingScanSettingSwitchingProvider implements Provider<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingScanSettingSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScanSettingInjectorFactory(null);
    }
}
