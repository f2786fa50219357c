package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new SettingAnalyticsInjectorFactory, the injector factory for NoInternetFragment, on each get().
 */
public final class SettingNoInternetSwitchingProvider implements Provider<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingNoInternetSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SettingAnalyticsInjectorFactory(null);
    }
}
