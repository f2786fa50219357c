package app.di.component;

/**
 * Gives a new ScanQualityInjectorFactory, the injector factory for ScanQualityFragment, on each get().
 */
public final class SettingScanQualitySwitchingProvider implements t.a.a<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingScanQualitySwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScanQualityInjectorFactory(null);
    }
}
