package app.databinding;

import in.dortavel.scanner.R;

/**
 * The attribute sets the custom views read (res/values/attrs.xml).
 */
public final class AppStyleables {
    /** Index 0: touchEnabled, boolean. */
    public static final int[] ImageViewTouch = R.styleable.ImageViewTouch;
    /** Index 0: ratio, float. */
    public static final int[] AspectRatioLotteView = R.styleable.AspectRatioLotteView;
}
