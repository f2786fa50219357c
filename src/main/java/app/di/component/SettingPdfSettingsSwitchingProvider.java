package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new PdfSettingsInjectorFactory, the injector factory for PdfSettingsFragment, on each get().
 */
public final class SettingPdfSettingsSwitchingProvider implements Provider<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingPdfSettingsSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PdfSettingsInjectorFactory(null);
    }
}
