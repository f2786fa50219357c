package r.a.f;

import android.app.Application;

/**
 * Stand-in for dagger.android.DaggerApplication (shrunk name r.a.f.b): on create the application
 * injects itself through applicationInjector(), which sets d, the injector of its activities.
 */
public abstract class b extends Application {
    public r.a.c<Object> d;

    protected abstract r.a.a applicationInjector();

    @Override
    public void onCreate() {
        super.onCreate();
        applicationInjector().a(this);
    }
}
