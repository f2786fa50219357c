package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new AddSizeInjectorFactory, the injector factory for AddSizeFragment, on each get().
 */
public final class SettingAddSizeSwitchingProvider implements Provider<Object> {
    private final AppComponent.SettingSubcomponent component;

    public SettingAddSizeSwitchingProvider(AppComponent.SettingSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AddSizeInjectorFactory(null);
    }
}
