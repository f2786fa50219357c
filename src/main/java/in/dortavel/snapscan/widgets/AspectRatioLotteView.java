/*
 * Measures a Lottie animation view so its size keeps a fixed height-to-width ratio, read from XML
 * or set in code.
 */
package in.dortavel.snapscan.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.AppStyleables;

/**
 * A Lottie animation view that maintains an aspect ratio: the height follows
 * the width times the ratio, or the width follows the height when the width is zero.
 */
public final class AspectRatioLotteView extends LottieAnimationView {

    public float ratio = 1.0f;

    public AspectRatioLotteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public AspectRatioLotteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray arr =
                    context.obtainStyledAttributes(attrs, AppStyleables.AspectRatioLotteView);

            // Index 0 is the only attribute read; when it is missing, the current default of 1.0
            // is kept.
            ratio = arr.getFloat(0, ratio);
            arr.recycle();
        }
    }

    public final float getRatio() {
        return ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (width == 0 && height == 0) {
            return;
        }

        // For example, a measured width of 300 with ratio 0.5 gives a height of 150; with width 0,
        // height 200 and ratio 2, the width becomes 100. When both are zero, the parent's result
        // is kept.
        if (width > 0) {
            height = (int) (width * ratio);
        } else {
            width = (int) (height / ratio);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Does not request a new layout, so the value is applied at the next measure pass.
     */
    public final void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
