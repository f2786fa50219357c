package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new SplashBuilder, the injector factory for SplashActivity, on each get().
 */
public final class SplashSwitchingProvider implements Provider<Object> {
    private final AppComponent component;

    public SplashSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SplashBuilder(null);
    }
}
