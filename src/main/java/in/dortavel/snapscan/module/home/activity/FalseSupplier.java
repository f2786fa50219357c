package in.dortavel.snapscan.module.home.activity;

import u.n.b.a;
import u.n.c.h;

/**
 * Stateless, so the single INSTANCE is shared; invoke always returns FALSE.
 */
public final class FalseSupplier extends h<Boolean> implements a<Boolean> {
   public static final FalseSupplier INSTANCE = new FalseSupplier();

   public FalseSupplier() {
      super(0);
   }

   @Override
   public final Boolean invoke() {
      return Boolean.FALSE;
   }
}
