package app.di.component;

/**
 * Gives a new SplashBuilder, the injector factory for SplashActivity, on each get().
 */
public final class SplashSwitchingProvider implements t.a.a<Object> {
    private final AppComponent component;

    public SplashSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SplashBuilder(null);
    }
}
