/*
 * Adds touch-driven zoom and pan to the matrix-based image view in ImageViewTouchBase. Unless the
 * styled attribute turns touch off, the constructor installs one OnTouchListener that feeds every
 * event to a GestureDetector and a ScaleGestureDetector. Their listeners change the base class's
 * supplementary matrix through zoomTo, zoomToPoint and keepInBounds. mMode records PAN or ZOOM,
 * and a switch back to PAN redisplays the current bitmap with the matrices reset. A confirmed
 * single tap is passed to an optional listener.
 */
package in.dortavel.snapscan.widgets.touch_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.databinding.AppStyleables;
import app.document.scanner.ui.image.BitmapHolder;

/**
 *  An extension to ImageViewTouchBase that handles double tap, pinch zoom
 *  and panning while zoomed in.
 */
public final class ImageViewTouch extends ImageViewTouchBase {

    // control modes
    public static final int PAN = 1;
    public static final int ZOOM = 2;

    // state
    public int mMode = PAN;

    // classes
    public interface OnScreenControlsListener {
        void onSingleTap();
    }

    // variables
    public GestureDetector mGestureDetector;
    public ScaleGestureDetector mScaleGestureDetector;
    public OnScreenControlsListener mShowOnScreenControlsListener;

    public ImageViewTouch(Context context, AttributeSet attrs) {

        super(context, attrs);

        boolean touch = true;

        if (attrs != null) {
            TypedArray attrArray = getContext().obtainStyledAttributes(attrs, AppStyleables.ImageViewTouch);
            // Index 0 of the styleable is read as a boolean that defaults to true, so touch
            // handling is on unless the layout sets it false. It is also on when attrs is null.
            touch = attrArray.getBoolean(0, true);
            attrArray.recycle();
        }

        if (touch) {
            // enable touch event detection in the view
            setupOnTouchListeners(this);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Any mode other than PAN reports that it can scroll in every direction, so callers
        // querying this see the view as scrollable only while zoomed.
        return mMode != PAN;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mMode != PAN;
    }

    public static final void changeMode(ImageViewTouch view, int newMode) {
        view.setMode(newMode);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupOnTouchListeners(View v) {

        // gesture detection
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        // scale detection
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener());

        // catch touch events
        v.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // send events to gesture detector
                mGestureDetector.onTouchEvent(event);

                // Both detectors receive every event. Returning true consumes all touches, so the
                // view's own onTouchEvent handling does not run.
                mScaleGestureDetector.onTouchEvent(event);

                return true;
            }
        });
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {

            ImageViewTouch.changeMode(ImageViewTouch.this, ZOOM);

            // This toggles zoom. At a scale of 1.5 it zooms to the maximum at the tap point. At
            // 2.5 or 0.8 it zooms back to 1 and returns to PAN, which resets the matrices.
            if (getScale() > 2.0f || getScale() < 1.0f) {
                zoomTo(1.0f);
                ImageViewTouch.changeMode(ImageViewTouch.this, PAN);
            }
            else {
                zoomToPoint(getMMaxAllowedScale$app_release(), e.getX(), e.getY());
            }

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Drags pan only when the supplementary scale is above 1. At 1 or below the events are
            // consumed without moving the image.
            if (getScale() > 1.0f) {

                ImageViewTouch.changeMode(ImageViewTouch.this, ZOOM);

                // scroll when zoomed
                Matrix m = mSuppMatrix;
                // The distances are negated because GestureDetector reports the previous position
                // minus the current one. keepInBounds then pulls any overshoot back.
                m.postTranslate(-distanceX, -distanceY);
                keepInBounds(true, true);
            }

            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // notify the listener
            if (mShowOnScreenControlsListener != null) {
                mShowOnScreenControlsListener.onSingleTap();
            }
            return true;
        }
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ImageViewTouch.changeMode(ImageViewTouch.this, ZOOM);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float scale = getScale();
            // For example, a scale of 2 with a factor of 1.1 gives 2.2, clamped between the min
            // and max allowed scales. zoomToPoint then moves the focus point to the view centre
            // and scales about it.
            float scaleFactor = detector.getScaleFactor();

            // get the updated scale
            float newScale = scale * scaleFactor;

            // constrain the scale value
            newScale = Math.max(
                    getMMinAllowedScale$app_release(),
                    Math.min(newScale, getMMaxAllowedScale$app_release()));

            zoomToPoint(newScale, detector.getFocusX(), detector.getFocusY());

            return true;
        }
    }

    // listener notified on a confirmed single tap
    public final void setShowOnScreenControlsListener(OnScreenControlsListener listener) {
        // A null listener turns off single-tap notification.
        mShowOnScreenControlsListener = listener;
    }

    public final void setEnableTrackballScroll(boolean enable) {
        // nothing to do
    }

    // switch between PAN / ZOOM mode
    private void setMode(int mode) {

        // An unchanged mode returns early, so the bitmap is not redisplayed on every gesture.
        if (mMode == mode) {
            return;
        }

        mMode = mode;

        if (mode == PAN) {
            // Entering PAN redisplays the current bitmap with reset true, which clears mSuppMatrix
            // and rebuilds the base matrix and maximum scale.
            setDisplayBitmap(new BitmapHolder(this.mBitmapDisplayed.bitmap), true);
        }
    }
}
