package app.di.component;

/**
 * Gives a new FiltersBuilder, the injector factory for ActivityFilters, on each get().
 */
public final class FiltersSwitchingProvider implements t.a.a<Object> {
    private final AppComponent component;

    public FiltersSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new FiltersBuilder(null);
    }
}
