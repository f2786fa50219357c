/*
 * Provider that builds LocalizedResources through AppModule and resolves the Context from its own
 * provider on every get(), not once at construction.
 */
package app.di.component;

import android.content.Context;

import app.util.LocalizedResources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a new LocalizedResources on each get().
 */
public final class ProvideLocalizedResourcesFactory implements Provider<LocalizedResources> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ProvideLocalizedResourcesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalizedResources get() {
        // Nothing is cached: each call asks the context provider and the module again, and a null
        // from the module becomes a NullPointerException.
        return Preconditions.checkNotNull(module.provideLocalizedResources(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
