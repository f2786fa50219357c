/*
 * Adapts AppModule.provideContext to the Provider interface: get() reads the Application from its
 * provider on every call and hands it to the static helper.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application as the Context.
 */
public final class ProvideContextFactory implements Provider<Context> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public ProvideContextFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, applicationProvider.get());
    }

    public static Context provideContext(AppModule module, Application application) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers of get() never receive null.
        return Preconditions.checkNotNull(module.provideContext(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
