/*
 * Turns a rotate event from ColorViewModel into a quarter turn of the ActivityFilters preview:
 * which 0 turns it -90 degrees, 1 turns it 90, and the event value is ignored.
 */
package in.dortavel.snapscan.module.common.filters;

import androidx.lifecycle.Observer;

public final class RotateObserver<T> implements Observer<Integer> {

  public final int which;
  public final Object activityFilters;

  public RotateObserver(int i, Object obj) {
    this.which = i;
    this.activityFilters = obj;
  }

  @Override
  public final void onChanged(Integer num) {
    switch (this.which) {
      case 0:
        ActivityFilters.rotateCounterClockwise((ActivityFilters) this.activityFilters);
        break;

      case 1:
        ActivityFilters.rotateClockwise((ActivityFilters) this.activityFilters);
        break;

      default:
        // Any other value of which throws NullPointerException.
        throw null;
    }
  }
}
