package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a left and a right panel.
 */
public abstract class PanelPairBaseBinding extends ViewDataBinding {
    @NonNull

    public final android.widget.LinearLayout panelLeft;
    @NonNull
    public final android.widget.LinearLayout panelRight;

    /**
     * viewLeft is kept as panelLeft and viewRight as panelRight.
     */
    public PanelPairBaseBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.ImageView ivLeftRotate, android.widget.ImageView ivRightRotate, android.widget.TextView tvLeft, android.widget.TextView tvRight, android.widget.LinearLayout viewLeft, android.widget.LinearLayout viewRight) {
        super(bindingComponent, root, localFieldCount);
        this.panelLeft = viewLeft;
        this.panelRight = viewRight;
    }
}
