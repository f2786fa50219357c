/*
 * Applies one ColorViewModel setting to ActivityFilters, chosen by which: 0 is brightness, 1
 * contrast and 2 sharpness. Brightness and contrast each set a colour filter on the preview,
 * replacing whatever filter was there before. Sharpness runs SharpenTask on the unsharpened page.
 * A null value counts as 50.
 */
package in.dortavel.snapscan.module.common.filters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.scan.filter.color.SharpenTask;

public final class FilterObserver<T> implements Observer<Integer> {

  /**
   * Chooses the setting; any other value makes onChanged throw NullPointerException.
   */
  public final int which;
  /**
   * Cast to ActivityFilters on each change, so it must be that activity.
   */
  public final Object activityFilters;

  public FilterObserver(int i, Object obj) {
    this.which = i;
    this.activityFilters = obj;
  }

  @Override
  public final void onChanged(Integer num) {
    switch (which) {
      case 0: {
        // Brightness: lighten with white above the midpoint, darken with black below it
        ActivityFilters filters = (ActivityFilters) activityFilters;
        int value = num != null ? num : 50;
        ImageView imageView = filters.imageView;
        if (imageView != null) {
          // Example: 75 gives level 150 and white at alpha 127 drawn over the image; 25 gives
          // level 50 and black at alpha 127 over the image's own pixels only; 50 gives alpha 0, so
          // nothing changes.
          int level = value * 2;
          PorterDuffColorFilter filter;
          if (level >= 100) {
            int alpha = (level - 100) * 255 / 100;
            filter = new PorterDuffColorFilter(Color.argb(alpha, 255, 255, 255), PorterDuff.Mode.SRC_OVER);
          } else {
            int alpha = (100 - level) * 255 / 100;
            filter = new PorterDuffColorFilter(Color.argb(alpha, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
          }
          imageView.setColorFilter(filter);
        }
        return;
      }

      case 1: {
        ImageView imageView2 = ((ActivityFilters) activityFilters).imageView;
        if (imageView2 != null) {
          // Scales R, G and B by value/50 and keeps alpha at 1, so the bar's starting 50 leaves
          // colours unchanged and 100 doubles them.
          float f7 = (num != null ? num : 50) / 50.0f;
          float[] fArr2 = new float[20];
          fArr2[0] = f7;
          fArr2[1] = 0.0f;
          fArr2[2] = 0.0f;
          fArr2[3] = 0.0f;
          fArr2[4] = 0.0f;
          fArr2[5] = 0.0f;
          fArr2[6] = f7;
          fArr2[7] = 0.0f;
          fArr2[8] = 0.0f;
          fArr2[9] = 0.0f;
          fArr2[10] = 0.0f;
          fArr2[11] = 0.0f;
          fArr2[12] = f7;
          fArr2[13] = 0.0f;
          fArr2[14] = 0.0f;
          fArr2[15] = 0.0f;
          fArr2[16] = 0.0f;
          fArr2[17] = 0.0f;
          // The colour filter clamps results to 0..255, so values above 50 can saturate bright
          // areas.
          fArr2[18] = 1.0f;
          fArr2[19] = 0.0f;
          ColorMatrix colorMatrix2 = new ColorMatrix(fArr2);

          imageView2.setColorFilter(new ColorMatrixColorFilter(colorMatrix2));
        }
        return;
      }

      case 2: {
        // Integer division happens before widening, so 50 gives 6.0, and every value from 48 to 55
        // gives the same level and starts no new task.
        double level = (num != null ? num : 50) / 8;
        ActivityFilters filters = (ActivityFilters) activityFilters;
        if (level != filters.filterLevel) {
          filters.filterLevel = level;
          SharpenTask sharpenTask = filters.sharpenTask;
          // The old task is cancelled so only one sharpen runs; each starts from the unsharpened
          // page.
          if (sharpenTask != null) {
            if (!sharpenTask.isCancelled()) {
              filters.sharpenTask.cancel(true);
            }
            filters.sharpenTask = null;
          }

          // Starts from unsharpenedBitmap, which cropPerspective sets.
          filters.sharpenTask = new SharpenTask(filters);
          filters.sharpenTask.strength = filters.filterLevel;
          filters.sharpenTask.execute(new Bitmap[]{filters.unsharpenedBitmap});
        }
        return;
      }

      default:
        throw null;
    }
  }
}
