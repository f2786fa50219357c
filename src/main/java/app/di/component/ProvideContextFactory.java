package app.di.component;

import android.app.Application;
import android.content.Context;

/**
 * Provides the application as the Context.
 */
public final class ProvideContextFactory implements t.a.a<Context> {
    private final AppModule module;
    private final t.a.a<Application> applicationProvider;

    public ProvideContextFactory(AppModule module, t.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, applicationProvider.get());
    }

    public static Context provideContext(AppModule module, Application application) {
        return q.d.a.b.e.o.s.b.C(module.provideContext(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
