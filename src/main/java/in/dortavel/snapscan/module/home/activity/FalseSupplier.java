/*
 * Zero-argument function that returns Boolean.FALSE on every call; HomeActivity wraps its shared
 * INSTANCE as the fallback navigate-up listener.
 */
package in.dortavel.snapscan.module.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
   public static final FalseSupplier INSTANCE = new FalseSupplier();

   public FalseSupplier() {
      super(0);
   }

   @Override
   public final Boolean invoke() {
      return Boolean.FALSE;
   }
}
