/*
 * Plain module whose methods each build or return one dependency; the Provide*Factory classes call
 * them and reject null results.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import app.util.FragmentNavigator;
import app.util.LocalizedResources;

import ui.base.Preferences;

/**
 * Application-wide providers: the context, localized strings, preferences and the fragment
 * navigator. Each call builds a new instance; nothing is scoped.
 */
public final class AppModule {

    /**
     * Returns the Application unchanged, so the injected Context is never an activity and outlives
     * any screen.
     */
    public Context provideContext(Application application) {
        return application;
    }

    public LocalizedResources provideLocalizedResources(Context context) {
        return new LocalizedResources(context);
    }

    public Preferences providePreferences(Context context) {
        return new Preferences(context);
    }

    public FragmentNavigator provideFragmentNavigator() {
        return new FragmentNavigator();
    }
}
