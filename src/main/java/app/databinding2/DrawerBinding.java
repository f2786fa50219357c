/*
 * Binds the drawer layout, whose root view is itself the DrawerLayout. mapBindings() returns three
 * slots, holding the drawer root, the navigation view and the version text, and the constructor
 * passes them to DrawerBindingBase. The dirty flag follows the usual cycle: e() sets it to 1 and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() is true while it is
 * nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import in.dortavel.scanner.R;

public class DrawerBinding extends DrawerBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.nav_view, 1);
        viewIdMap.put(R.id.tv_app_version, 2);
    }

    public DrawerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private DrawerBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (DrawerLayout) views[0], (NavigationView) views[1], (TextView) views[2]);
        // The root is reached through the base field, because slot 0 was stored there as
        // drawerLayout.
        this.drawerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        e();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
