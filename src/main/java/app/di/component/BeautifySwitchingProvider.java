package app.di.component;

/**
 * Gives a new BeautifyBuilder, the injector factory for ActivityBeautify, on each get().
 */
public final class BeautifySwitchingProvider implements t.a.a<Object> {
    private final AppComponent component;

    public BeautifySwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BeautifyBuilder(null);
    }
}
