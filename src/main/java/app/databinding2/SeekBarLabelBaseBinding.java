/*
 * Abstract ViewDataBinding base for a seek bar panel with a header, exposing an IndicatorSeekBar
 * and two TextViews. The constructor takes eight views and assigns seekbar to seekBar, tv1 to
 * label1 and tv2 to label2 after the superclass call.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarLabelBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.warkiz.widget.IndicatorSeekBar seekBar;
    @NonNull

    public final android.widget.TextView label1;
    @NonNull

    public final android.widget.TextView label2;

    public SeekBarLabelBaseBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.ImageView arrowBottom, android.widget.ImageView arrowRight, androidx.constraintlayout.widget.ConstraintLayout header, android.widget.ImageView iv1, com.warkiz.widget.IndicatorSeekBar seekbar, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView tvSize) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekbar;
        this.label1 = tv1;
        this.label2 = tv2;
    }
}
