package app.di.component;

/**
 * Gives a new SettingAnalyticsInjectorFactory, the injector factory for NoInternetFragment, on each get().
 */
public final class SettingNoInternetSwitchingProvider implements t.a.a<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingNoInternetSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SettingAnalyticsInjectorFactory(null);
    }
}
