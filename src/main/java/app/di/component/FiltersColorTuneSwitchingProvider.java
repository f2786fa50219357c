package app.di.component;

/**
 * Gives a new ColorTuneInjectorFactory, the injector factory for ColorTuneFragment, on each get().
 */
public final class FiltersColorTuneSwitchingProvider implements t.a.a<Object> {
    private final AppComponent.FiltersSubcomponent component;

    public FiltersColorTuneSwitchingProvider(AppComponent.FiltersSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ColorTuneInjectorFactory(null);
    }
}
