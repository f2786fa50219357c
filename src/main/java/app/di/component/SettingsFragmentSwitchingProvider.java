package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new SettingsFragmentInjectorFactory, the injector factory for SettingsFragment, on each get().
 */
public final class SettingsFragmentSwitchingProvider implements Provider<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingsFragmentSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SettingsFragmentInjectorFactory(null);
    }
}
