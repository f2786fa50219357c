/*
 * Abstract ViewDataBinding base whose constructor receives ten views, among them arrows, a header
 * layout, an icon and size labels, and forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a detailed seek bar header. It keeps seekBar and the labels label1, label2 and label3.
 */
public abstract class SeekBarDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.warkiz.widget.IndicatorSeekBar seekBar;
    @NonNull
    public final android.widget.TextView label1;
    @NonNull

    public final android.widget.TextView label2;
    @NonNull

    public final android.widget.TextView label3;

    /**
     * Mapping is by position: seekbar goes to seekBar, and tv1, tv2, tv3 go to label1, label2,
     * label3.
     */
    public SeekBarDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.ImageView arrowLeft, android.widget.ImageView arrowRight, androidx.constraintlayout.widget.ConstraintLayout header, android.widget.ImageView iv1, com.warkiz.widget.IndicatorSeekBar seekbar, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView tv3, android.widget.TextView tvSize, android.widget.TextView tvSizeName) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekbar;
        this.label1 = tv1;
        this.label2 = tv2;
        this.label3 = tv3;
    }
}
