/*
 * Abstract base for a binding that pairs a label with a list. The constructor passes the root and
 * field count to ViewDataBinding and keeps both views in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LabelListBindingBase extends ViewDataBinding {

    public final TextView labelText;

    public final RecyclerView recyclerView;

    public LabelListBindingBase(Object obj, View view, int id, TextView textView, RecyclerView recyclerView) {
        super(obj, view, id);
        this.labelText = textView;
        this.recyclerView = recyclerView;
    }

}
