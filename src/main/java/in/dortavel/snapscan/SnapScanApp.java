package in.dortavel.snapscan;

import app.di.component.AppComponent;
import app.di.component.AppModule;

import q.d.c.c;

import r.a.f.b;

/**
 * Order is kept here: the superclass onCreate runs first, then c.e receives this application.
 */
public final class SnapScanApp extends b {

  @Override
  public void onCreate() {
    super.onCreate();
    c.e(this);
  }

  @Override
  protected r.a.a applicationInjector() {
    return new AppComponent(new AppModule(), this, null);
  }
}
