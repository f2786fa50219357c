package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new SettingBuilder, the injector factory for ActivitySetting, on each get().
 */
public final class SettingSwitchingProvider implements Provider<Object> {
    private final AppComponent component;

    public SettingSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SettingBuilder(null);
    }
}
