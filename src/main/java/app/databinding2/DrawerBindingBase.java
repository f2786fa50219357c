/*
 * Abstract base for the drawer binding. Its constructor forwards the root view and field count to
 * ViewDataBinding and keeps the DrawerLayout argument, which the subclass fills from slot 0, in a
 * public field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBindingBase extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public DrawerBindingBase(Object obj, View view, int localFieldCount, DrawerLayout drawerLayout, NavigationView navView,
                      TextView tvAppVersion) {
        super(obj, view, localFieldCount);
        this.drawerLayout = drawerLayout;
    }
}
