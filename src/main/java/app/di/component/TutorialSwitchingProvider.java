package app.di.component;

/**
 * Gives a new TutorialBuilder, the injector factory for TutorialActivity, on each get().
 */
public final class TutorialSwitchingProvider implements t.a.a<Object> {
    private final AppComponent component;

    public TutorialSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TutorialBuilder(null);
    }
}
