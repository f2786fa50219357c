/*
 * Abstract ViewDataBinding base for a two-sided panel that keeps a left and a right LinearLayout
 * as public fields, set once in the constructor after the superclass receives the binding
 * component, root and field count.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PanelPairBaseBinding extends ViewDataBinding {
    @NonNull

    public final android.widget.LinearLayout viewLeft;
    @NonNull
    public final android.widget.LinearLayout viewRight;

    /**
     * viewLeft and viewRight are kept; the rotate icons and texts are taken for position only.
     */
    public PanelPairBaseBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.ImageView ivLeftRotate, android.widget.ImageView ivRightRotate, android.widget.TextView tvLeft, android.widget.TextView tvRight, android.widget.LinearLayout viewLeft, android.widget.LinearLayout viewRight) {
        super(bindingComponent, root, localFieldCount);
        // Both fields are final, so neither panel can be swapped after construction.
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }
}
