package app.di.component;

/**
 * Gives a new CropInjectorFactory, the injector factory for CropFragment, on each get().
 */
public final class BeautifyCropSwitchingProvider implements t.a.a<Object> {
    private final AppComponent.BeautifySubcomponent component;

    public BeautifyCropSwitchingProvider(AppComponent.BeautifySubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CropInjectorFactory(null);
    }
}
