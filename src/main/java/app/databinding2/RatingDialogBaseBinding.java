/*
 * Abstract binding for the rating dialog that keeps its star list and two texts. The constructor
 * assigns its first TextView to messageText and its second to titleText, so callers must pass them
 * in that order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RatingDialogBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView messageText;
    public final TextView titleText;

    public RatingDialogBaseBinding(Object bindingComponent, View view, int i, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(bindingComponent, view, i);
        this.recyclerView = recyclerView;
        this.messageText = textView;
        this.titleText = textView2;
    }
}
