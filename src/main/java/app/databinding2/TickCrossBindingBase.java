/*
 * Abstract base for the tick-and-cross binding. The constructor passes the root and field count to
 * ViewDataBinding and keeps the ConstraintLayout argument in contentLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TickCrossBindingBase extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public TickCrossBindingBase(Object obj, View view, int localFieldCount, ImageView cross, ConstraintLayout constraintLayout, ImageView tick) {
        super(obj, view, localFieldCount);
        this.contentLayout = constraintLayout;
    }
}
