/*
 * Provider that builds Preferences through AppModule and resolves the Context anew on every get().
 */
package app.di.component;

import android.content.Context;

import ui.base.Preferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a new Preferences on each get(); all of them read and write one preferences file.
 */
public final class ProvidePreferencesFactory implements Provider<Preferences> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Preferences get() {
        // Each call constructs a separate Preferences object rather than reusing one, and a null
        // returned by the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePreferences(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
