/*
 * Static-only helper that asks AppModule for a FragmentNavigator and turns a null result into a
 * NullPointerException.
 */
package app.di.component;

import app.util.FragmentNavigator;

import dagger.internal.Preconditions;

/**
 * Provides a new FragmentNavigator on each call.
 */
public final class ProvideFragmentNavigatorFactory {
    /**
     * Private, so the class cannot be instantiated.
     */
    private ProvideFragmentNavigatorFactory() {
    }

    public static FragmentNavigator provideFragmentNavigator(AppModule module) {
        return Preconditions.checkNotNull(module.provideFragmentNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
