/*
 * Abstract base for a single-image binding. Its constructor passes the object, root view and field
 * count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public ImageBindingBase(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
    }
}
