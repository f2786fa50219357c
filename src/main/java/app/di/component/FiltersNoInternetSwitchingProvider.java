package app.di.component;

/**
 * Gives a new AnalyticsInjectorFactory, the injector factory for NoInternetFragment, on each get().
 */
public final class FiltersNoInternetSwitchingProvider implements t.a.a<Object> {
    private final AppComponent.FiltersSubcomponent component;

    public FiltersNoInternetSwitchingProvider(AppComponent.FiltersSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AnalyticsInjectorFactory(null);
    }
}
