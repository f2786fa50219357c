/*
 * Abstract base for a bound layout that pairs a bottom navigation bar and an arc view with an
 * included crop binding. A subclass maps the views and hands them to this constructor, which keeps
 * the navigation bar, the included binding and the arc view in public final fields for callers to
 * use directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.dortavel.snapscan.widgets.arc_view.ArcView;

public abstract class ArcBottomNavBindingBase extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final PolygonCropBaseBinding contentFragment;
    public final ArcView arcView;

    public ArcBottomNavBindingBase(Object obj, View view, int localFieldCount, BottomNavigationView bottomNavigation, FrameLayout frameLayout, PolygonCropBaseBinding fragmentDocumentCrop, TextView textView, ArcView arcView) {
        super(obj, view, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.contentFragment = fragmentDocumentCrop;
        // The included binding may be null, so the back-reference is set only when it exists.
        if (fragmentDocumentCrop != null) {
            setContainedBinding(fragmentDocumentCrop);
        }
        this.arcView = arcView;
    }
}
