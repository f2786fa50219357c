/*
 * Application entry point that runs startup setup when created and supplies the root Dagger
 * injector, built from an AppModule and this application.
 */
package in.dortavel.snapscan;

import app.di.component.AppComponent;
import app.di.component.AppModule;

import q.d.c.c;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public final class SnapScanApp extends DaggerApplication {

  @Override
  public void onCreate() {
    super.onCreate();
    c.e(this);
  }

  @Override
  protected AndroidInjector<DaggerApplication> applicationInjector() {
    return new AppComponent(new AppModule(), this, null);
  }
}
