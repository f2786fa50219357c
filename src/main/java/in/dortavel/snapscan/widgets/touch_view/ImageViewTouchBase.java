package in.dortavel.snapscan.widgets.touch_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.document.scanner.ui.image.BitmapHolder;

/**
 *  Base image view that keeps the displayed image in a zoomable matrix.
 */
public abstract class ImageViewTouchBase extends AppCompatImageView {

    // bitmap matrices
    public Matrix mBaseMatrix = new Matrix();
    /**
     * The displayed matrix is mBaseMatrix followed by mSuppMatrix. The base fits the bitmap to the
     * view; the support matrix holds user zoom and pan.
     */
    public Matrix mSuppMatrix = new Matrix();

    // scratch variables
    public final Matrix mDisplayMatrix = new Matrix();
    /**
     * Shared scratch array; getScale overwrites it on every call.
     */
    public final float[] mMatrixValues = new float[9];
    // the bitmap set in the imageview
    public final BitmapHolder mBitmapDisplayed = new BitmapHolder(null);

    // control zooming bounds
    public float mMaxZoom = 4.0f;
    /**
     * The minimum-zoom setter accepts only values above 0.1 and up to 1.
     */
    public float mMinZoom = 0.1f;

    // image view dimensions
    public int mThisWidth = -1;
    /**
     * These stay -1 until the first onLayout records the real size.
     */
    public int mThisHeight = -1;

    public Handler mHandler = new Handler();
    public Runnable mPendingRunnable;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is required for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    /** Returns a Matrix to represent the image in the UI. */
    private Matrix getImageViewMatrix() {
        // Returns the shared mDisplayMatrix, so a caller's reference changes on the next call.
        this.mDisplayMatrix.set(this.mBaseMatrix);
        this.mDisplayMatrix.postConcat(this.mSuppMatrix);
        return this.mDisplayMatrix;
    }

    /** Keeps the image inside the screen bounds. */
    public final void keepInBounds(boolean left_and_right, boolean top_and_bottom) {

        // bail early if there's no image
        if (this.mBitmapDisplayed.bitmap == null) {
            return;
        }

        // calculate and set the new matrix
        Matrix m = getImageViewMatrix();

        Bitmap mBitmap =  this.mBitmapDisplayed.bitmap;
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // Maps the bitmap bounds into view coordinates to find where the image edges sit on
        // screen.
        m.mapRect(rect);

        float deltaX = 0.0f;
        float deltaY = 0.0f;

        float height = rect.height();
        float width = rect.width();

        if (top_and_bottom) {

            float viewHeight = getHeight();

            if (height < viewHeight) {
                // center the image if smaller than view
                deltaY = rect.top;
                // Example: view height 1000 and image height 600 with its top at 100 give deltaY =
                // 200 - 100 = 100, moving the top to 200.
                deltaY = (viewHeight - height) / 2 - deltaY;
            } else if (rect.top > 0) {
                // keep image top at the top of the view
                deltaY = -rect.top;
            } else if (rect.bottom < viewHeight) {
                // keep image bottom at the bottom of the view
                deltaY = getHeight() - rect.bottom;
            }
        }

        if (left_and_right) {

            float viewWidth = getWidth();

            if (width < viewWidth) {
                // center the image if smaller than view
                deltaX = rect.left;
                deltaX = (viewWidth - width) / 2 - deltaX;
            } else if (rect.left > 0) {
                // keep image left at the left of the view
                deltaX = -rect.left;
            } else if (rect.right < viewWidth) {
                // keep image right at the right of the view
                deltaX = viewWidth - rect.right;
            }
        }

        // The correction goes into the support matrix, so the base fit stays unchanged.
        this.mSuppMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(getImageViewMatrix());
    }

    /** Compute a base matrix for the given bitmap.
     *  This matrix is the matrix for the bitmap to fit the image view. */
    public final void configureBaseMatrix(BitmapHolder bitmap, Matrix matrix) {

        float viewWidth = getWidth();
        float viewHeight = getHeight();

        float w = bitmap.getWidth();
        float h = bitmap.getHeight();

        // center the image in the view
        matrix.reset();

        // cap ratio to 3f
        float widthScale = Math.min(viewWidth / w, 3.0f);
        // Ratios are capped at 3 so a small bitmap is never enlarged more than three times.
        // Example: view 1080x1920 and bitmap 400x300 give 2.7 and min(6.4, 3) = 3. The scale is
        // 2.7, with dx 0 and dy 555.
        float heightScale = Math.min(viewHeight / h, 3.0f);

        float scale = Math.min(widthScale, heightScale);

        Matrix rotateMatrix = new Matrix();
        if (bitmap.rotation != 0) {
            Bitmap mBitmap =  bitmap.bitmap;
            // Rotates about the raw bitmap's centre, then moves that centre to half of the
            // holder's reported size. Odd sizes truncate in both halvings.
            rotateMatrix.preTranslate(-(float) (mBitmap.getWidth() / 2), -(float) (mBitmap.getHeight() / 2));
            rotateMatrix.postRotate(bitmap.rotation);
            rotateMatrix.postTranslate(bitmap.getWidth() >> 1, bitmap.getHeight() >> 1);
        }

        // The order is rotate, then scale, then centre, so dx and dy use the scaled holder size.
        matrix.postConcat(rotateMatrix);
        matrix.postScale(scale, scale);

        float dx = (viewWidth - w * scale) / 2.0F;
        float dy = (viewHeight - h * scale) / 2.0F;

        matrix.postTranslate(dx, dy);
    }

    /** Setup the base matrix so that the image is centered and scaled properly. */
    public final void setDisplayBitmap(final BitmapHolder bitmap, final boolean reset) {

        // if we don't have a width, wait until layout
        if (getWidth() <= 0) {
            // Before the view has a width, the request is stored and replayed from onLayout. A
            // later call replaces an earlier pending one.
            mPendingRunnable = new Runnable() {

                @Override
                public void run() {
                    setDisplayBitmap(bitmap, reset);
                }
            };
            return;
        }

        // compute base and supp matrices
        if (bitmap.bitmap != null) {
            configureBaseMatrix(bitmap, mBaseMatrix);
            Bitmap mBitmap =  bitmap.bitmap;
            int rotate = bitmap.rotation;
            // Calls the super method directly because the overridden setImageBitmap would reset
            // the rotation to 0.
            super.setImageBitmap(mBitmap);
            mBitmapDisplayed.bitmap = mBitmap;
            mBitmapDisplayed.rotation = rotate;

        } else {
            mBaseMatrix.reset();
            // This goes through the override, which also clears mBitmapDisplayed.
            setImageBitmap(null);
        }

        // With reset false, the user's zoom and pan carry over to the new bitmap.
        if (reset) {
            mSuppMatrix.reset();
        }

        setImageMatrix(getImageViewMatrix());

        // figure out the maximum zoom scale for this bitmap
        if (this.mBitmapDisplayed.bitmap == null) {
            this.setMMaxAllowedScale$app_release(1f);
        } else {
            float maxWidthScale = mBitmapDisplayed.getWidth() / (float) mThisWidth;
            float maxHeightScale = mBitmapDisplayed.getHeight() / (float) mThisHeight;
            float maxScale = Math.max(maxWidthScale, maxHeightScale);

            // Max zoom is four times the bitmap-to-view ratio of the larger axis. Example: a
            // 4000x3000 bitmap in a 1000x2000 view gives max(4, 1.5) * 4 = 16. The setter ignores
            // any result of 1 or less, including the null-bitmap case, and the previous max stays.
            this.setMMaxAllowedScale$app_release(maxScale * 4);
        }
    }

    /** Set the new min zoom value */
    public final void setMMinAllowedScale$app_release(float min) {
        if (min <= 1.0f && min > 0.1f) {
            this.mMinZoom = min;
        }
    }

    /** Set the new max zoom value */
    public final void setMMaxAllowedScale$app_release(float max) {
        if (max > 1f) {
            this.mMaxZoom = max;
        }
    }

    /** Returns the current scale value */
    public final float getScale() {
        this.mSuppMatrix.getValues(this.mMatrixValues);
        // Reads only the support matrix's x scale. This equals the zoom while that matrix carries
        // just uniform scaling and translation.
        return this.mMatrixValues[Matrix.MSCALE_X];
    }

    /** Zooms to the given scale, centered on the image. */
    public final void zoomTo(float scale) {
        zoomToPivot(scale, ((float) getWidth()) / 2, ((float) getHeight()) / 2);
    }

    /** Zooms to the given scale around the given pivot point. */
    public final void zoomToPivot(float scale, final float centerX, final float centerY) {

        // constrain the final scale
        if (scale > this.mMaxZoom) {
            // Only the upper bound applies here; onScale clamps the lower bound before calling.
            scale = this.mMaxZoom;
        }

        float oldScale = getScale();
        // This is a relative factor: at scale 2, a target of 4 posts a scale of 2.
        float deltaScale = scale / oldScale;

        this.mSuppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        keepInBounds(true, true);
    }

    /** Zooms to the point of the screen. */
    public final void zoomToPoint(float scale, float pointX, float pointY) {

        float cx = getWidth() / 2F;
        float cy = getHeight()  / 2F;
        // Moves the chosen point to the view centre first, then scales about the centre, so the
        // point ends up centred.
        mSuppMatrix.postTranslate(cx - pointX, cy - pointY);
        setImageMatrix(getImageViewMatrix());
        zoomToPivot(scale, cx, cy);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking the down event lets onKeyUp see isTracking for the same press.
            event.startTracking();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {

            if (getScale() > 1.0f) {

                // if we're zoomed in, pressing Back
                // will zoom us out, instead of quitting.
                zoomTo(1.0f);
                return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);

        // The size is recorded before the pending runnable runs, because setDisplayBitmap derives
        // the max zoom from it.
        mThisWidth = right - left;
        mThisHeight = bottom - top;

        Runnable r = mPendingRunnable;
        if (r != null) {
            mPendingRunnable = null;
            r.run();
        }
        if (this.mBitmapDisplayed.bitmap != null) {
            // Re-fits the base matrix to the new size while keeping the support matrix.
            configureBaseMatrix(mBitmapDisplayed, mBaseMatrix);
            setImageMatrix(getImageViewMatrix());
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {

        super.setImageBitmap(bitmap);

        this.mBitmapDisplayed.bitmap = bitmap;
        // Any bitmap set from outside counts as unrotated.
        this.mBitmapDisplayed.rotation = 0;
    }

    //GETTER SETTERS

    public final Handler getMHandler() {
        return mHandler;
    }

    public final void setMHandler(Handler value) {
        mHandler = value;
    }

    public final float getMMinAllowedScale$app_release() {
        return this.mMinZoom;
    }

    public final float getMMaxAllowedScale$app_release() {
        return this.mMaxZoom;
    }
}
