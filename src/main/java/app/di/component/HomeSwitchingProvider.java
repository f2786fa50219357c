package app.di.component;

/**
 * Gives a new HomeBuilder, the injector factory for HomeActivity, on each get().
 */
public final class HomeSwitchingProvider implements t.a.a<Object> {
    private final AppComponent component;

    public HomeSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HomeBuilder(null);
    }
}
