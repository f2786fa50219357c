package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new TutorialInjectorFactory, the injector factory for TutorialFragment, on each get().
 */
public final class TutorialFragmentSwitchingProvider implements Provider<Object> {
    private final AppComponent.TutorialSubcomponent component;

    public TutorialFragmentSwitchingProvider(AppComponent.TutorialSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TutorialInjectorFactory(null);
    }
}
