package app.di.component;

/**
 * Gives a new ScanSettingInjectorFactory, the injector factory for ScanSettingFragment, on each get().
 */
public final class SettingScanSettingSwitchingProvider implements t.a.a<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingScanSettingSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScanSettingInjectorFactory(null);
    }
}
