package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new SettingsFragment2InjectorFactory, the injector factory for SettingsFragment2, on each get().
 */
public final class SettingSettingsFragment2SwitchingProvider implements Provider<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingSettingsFragment2SwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SettingsFragment2InjectorFactory(null);
    }
}
