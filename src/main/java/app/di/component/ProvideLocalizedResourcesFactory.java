package app.di.component;

import android.content.Context;

import app.util.LocalizedResources;

/**
 * Provides a new LocalizedResources on each get().
 */
public final class ProvideLocalizedResourcesFactory implements t.a.a<LocalizedResources> {
    private final AppModule module;
    private final t.a.a<Context> contextProvider;

    public ProvideLocalizedResourcesFactory(AppModule module, t.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalizedResources get() {
        return q.d.a.b.e.o.s.b.C(module.provideLocalizedResources(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
