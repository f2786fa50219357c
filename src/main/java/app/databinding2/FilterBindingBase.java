/*
 * Abstract base for the filter binding. It stores the bottom navigation, the frame container and
 * the nested ImageCropBaseBinding in public final fields, and the subclass uses filterFragment to
 * forward each binding pass to the nested binding. All three fields are set before
 * setContainedBinding() is called.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FilterBindingBase extends ViewDataBinding {
    public final FrameLayout navFrame;
    public final BottomNavigationView bottomNavigation;
    public final ImageCropBaseBinding filterFragment;

    public FilterBindingBase(Object obj, View view, int localFieldCount, BottomNavigationView bottomNavigation, FrameLayout navFrame, ImageCropBaseBinding filterFragment) {
        super(obj, view, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.navFrame = navFrame;
        this.filterFragment = filterFragment;
        // The included binding may be null, so the back-reference is set only when it exists.
        if (filterFragment != null) {
            setContainedBinding(filterFragment);
        }
    }

}
