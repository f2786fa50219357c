package app.di.component;

/**
 * Gives a new PdfSettingsInjectorFactory, the injector factory for PdfSettingsFragment, on each get().
 */
public final class SettingPdfSettingsSwitchingProvider implements t.a.a<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingPdfSettingsSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PdfSettingsInjectorFactory(null);
    }
}
