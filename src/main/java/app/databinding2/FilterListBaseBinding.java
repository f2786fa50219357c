/*
 * Abstract ViewDataBinding base that holds one RecyclerView, rvFilters, fixed at construction,
 * while the binding component, root and local field count pass straight to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterListBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilters;

    public FilterListBaseBinding(Object bindingComponent, View root, int localFieldCount
, androidx.recyclerview.widget.RecyclerView rvFilters) {
        super(bindingComponent, root, localFieldCount);
        this.rvFilters = rvFilters;
    }
}
