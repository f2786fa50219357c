/*
 * Abstract ViewDataBinding base exposing three standard SeekBars for brightness, contrast and
 * sharpness. Its constructor hands the binding component, root and field count to ViewDataBinding,
 * then stores each SeekBar under the field of the same name. Callers must therefore pass them in
 * brightness, contrast, sharpness order.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarsBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.SeekBar seekbarBrightness;
    @NonNull
    public final android.widget.SeekBar seekbarContrast;
    @NonNull
    public final android.widget.SeekBar seekbarSharpness;

    public SeekBarsBaseBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.SeekBar seekbarBrightness, android.widget.SeekBar seekbarContrast, android.widget.SeekBar seekbarSharpness) {
        super(bindingComponent, root, localFieldCount);
        this.seekbarBrightness = seekbarBrightness;
        this.seekbarContrast = seekbarContrast;
        this.seekbarSharpness = seekbarSharpness;
    }
}
