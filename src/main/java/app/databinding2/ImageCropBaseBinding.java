/*
 * Abstract binding for the image crop layout. Its constructor forwards only the binding component,
 * the root view and the count i to ViewDataBinding, and it stores no view fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import in.dortavel.snapscan.widgets.touch_view.ImageViewTouch;

public abstract class ImageCropBaseBinding extends ViewDataBinding {
    public ImageCropBaseBinding(Object bindingComponent, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ImageViewTouch imageViewTouch) {
        super(bindingComponent, view, i);
    }
}
