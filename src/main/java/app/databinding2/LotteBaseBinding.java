package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single animation view, lotteView, assigned once in the constructor.
 */
public abstract class LotteBaseBinding extends ViewDataBinding {
    @NonNull

    public final in.dortavel.snapscan.widgets.AspectRatioLotteView lotteView;

    public LotteBaseBinding(Object bindingComponent, View root, int localFieldCount
, in.dortavel.snapscan.widgets.AspectRatioLotteView splashAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.lotteView = splashAnimation;
    }
}
