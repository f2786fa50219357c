package app.di.component;

/**
 * Gives a new SettingBuilder, the injector factory for ActivitySetting, on each get().
 */
public final class SettingSwitchingProvider implements t.a.a<Object> {
    private final AppComponent component;

    public SettingSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SettingBuilder(null);
    }
}
