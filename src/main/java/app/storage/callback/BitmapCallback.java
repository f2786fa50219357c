/*
 * Callback contract for a bitmap decoded asynchronously, delivered on the main thread.
 */
package app.storage.callback;

import android.graphics.Bitmap;

/**
 * Receives the result of a BitmapLoadTask on the main thread; null when the image can't be read.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
