package app.di.component;

/**
 * Gives a new PdfSettingInjectorFactory, the injector factory for PdfSettingFragment, on each get().
 */
public final class SettingPdfSettingSwitchingProvider implements t.a.a<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingPdfSettingSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PdfSettingInjectorFactory(null);
    }
}
