package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new TutorialBuilder, the injector factory for TutorialActivity, on each get().
 */
public final class TutorialSwitchingProvider implements Provider<Object> {
    private final AppComponent component;

    public TutorialSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TutorialBuilder(null);
    }
}
