package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new PdfSettingInjectorFactory, the injector factory for PdfSettingFragment, on each get().
 */
public final class SettingPdfSettingSwitchingProvider implements Provider<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingPdfSettingSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PdfSettingInjectorFactory(null);
    }
}
