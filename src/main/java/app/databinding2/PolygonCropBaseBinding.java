/*
 * Abstract binding for the polygon crop layout. The constructor accepts the two frames, the
 * ImageViewTouch and the PolygonView, but passes only the component, the root view and the count i
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import in.dortavel.snapscan.module.common.libraries.PolygonView;
import in.dortavel.snapscan.widgets.touch_view.ImageViewTouch;

public abstract class PolygonCropBaseBinding extends ViewDataBinding {
    public PolygonCropBaseBinding(Object bindingComponent, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ImageViewTouch imageViewTouch, PolygonView polygonView) {
        super(bindingComponent, view, i);
    }
}
