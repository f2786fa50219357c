/*
 * Pairs a bitmap with a rotation in degrees and reports width and height as they appear after that
 * rotation.
 */
package app.document.scanner.ui.image;

import android.graphics.Bitmap;

/**
 * A bitmap with the rotation it is shown at; the size is the shown one, so width and height
 * swap for a quarter turn.
 */
public class BitmapHolder {
    public Bitmap bitmap;
    public int rotation;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private boolean isQuarterTurn() {
        // Integer division: 90 and 270 give odd quotients (1, 3) and swap the sides; 0, 180 and 45
        // give even ones and do not; -90 gives -1, which also swaps.
        return (rotation / 90) % 2 != 0;
    }

    public int getWidth() {
        return isQuarterTurn() ? bitmap.getHeight() : bitmap.getWidth();
    }

    public int getHeight() {
        return isQuarterTurn() ? bitmap.getWidth() : bitmap.getHeight();
    }
}
