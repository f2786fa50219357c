package in.dortavel.snapscan.module.common;

import p.s.r_2;

/**
 * One stateless instance serves every caller, and values passed to a() are dropped.
 */
public final class UriObserver<T> implements r_2 {
  public static final UriObserver INSTANCE = new UriObserver();

  @Override
  public void a(Object obj) {
    // the observed Uri is not used
  }
}
