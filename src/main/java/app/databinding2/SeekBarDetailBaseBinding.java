package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a detailed seek bar header. It keeps seekbar and the labels tv1, tv2 and tv3.
 */
public abstract class SeekBarDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.warkiz.widget.IndicatorSeekBar seekbar;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull

    public final android.widget.TextView tv2;
    @NonNull

    public final android.widget.TextView tv3;

    /**
     * Subclasses must pass all ten views in this exact order: arrowLeft, arrowRight, header, iv1,
     * seekbar, tv1, tv2, tv3, tvSize, tvSizeName.
     */
    public SeekBarDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.ImageView arrowLeft, android.widget.ImageView arrowRight, androidx.constraintlayout.widget.ConstraintLayout header, android.widget.ImageView iv1, com.warkiz.widget.IndicatorSeekBar seekbar, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView tv3, android.widget.TextView tvSize, android.widget.TextView tvSizeName) {
        super(bindingComponent, root, localFieldCount);
        this.seekbar = seekbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }
}
