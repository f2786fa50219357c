package app.di.component;

import android.content.Context;

import ui.base.Preferences;

/**
 * Provides a new Preferences on each get(); all of them read and write one preferences file.
 */
public final class ProvidePreferencesFactory implements t.a.a<Preferences> {
    private final AppModule module;
    private final t.a.a<Context> contextProvider;

    public ProvidePreferencesFactory(AppModule module, t.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Preferences get() {
        return q.d.a.b.e.o.s.b.C(module.providePreferences(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
