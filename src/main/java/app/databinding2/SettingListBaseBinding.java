/*
 * Abstract ViewDataBinding base for a layout built around one RecyclerView. The constructor stores
 * it in both settingList and recyclerView after the superclass call, so either field reaches the
 * same view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingListBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingList;
    /** The same list as settingList. */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public SettingListBaseBinding(Object bindingComponent, View root, int localFieldCount
, androidx.recyclerview.widget.RecyclerView settingList) {
        super(bindingComponent, root, localFieldCount);
        this.settingList = settingList;
        this.recyclerView = settingList;
    }
}
