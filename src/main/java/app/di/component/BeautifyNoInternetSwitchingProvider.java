package app.di.component;

/**
 * Gives a new AnalyticsInjectorFactory, the injector factory for NoInternetFragment, on each get().
 */
public final class BeautifyNoInternetSwitchingProvider implements t.a.a<Object> {
    private final AppComponent.BeautifySubcomponent component;

    public BeautifyNoInternetSwitchingProvider(AppComponent.BeautifySubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AnalyticsInjectorFactory(null);
    }
}
