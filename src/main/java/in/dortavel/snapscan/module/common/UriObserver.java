package in.dortavel.snapscan.module.common;

import androidx.lifecycle.Observer;

/**
 * One stateless instance serves every caller, and values passed to onChanged() are dropped.
 */
public final class UriObserver<T> implements Observer {
  public static final UriObserver INSTANCE = new UriObserver();

  @Override
  public void onChanged(Object obj) {
    // the observed Uri is not used
  }
}
