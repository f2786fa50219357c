/*
 * Abstract ViewDataBinding that keeps final references to the toolbar views and the content
 * container. A concrete subclass passes them in through the constructor, and each is set exactly
 * once.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity frame layout: the toolbar with its icons and texts above the container
 * that each activity fills. The container is the root, kept as mainContainer and rootLayout.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ImageView ivGoBack;
    public final ImageView ivRightOne;
    public final ImageView ivRightTwo;
    public final LinearLayout mainContainer;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView toolbarLeftText;
    public final TextView toolbarRightText;
    public final TextView toolbarTitle;

    public BaseBinding(Object obj, View view, int localFieldCount, ImageView ivGoBack, ImageView ivRightOne, ImageView ivRightTwo, LinearLayout mainContainer, Toolbar toolbar, TextView toolbarLeftText, TextView toolbarRightText, TextView toolbarTitle) {
        // Only the first three arguments reach ViewDataBinding; the view arguments after them are
        // stored as given, with no lookup or null check.
        super(obj, view, localFieldCount);
        this.ivGoBack = ivGoBack;
        this.ivRightOne = ivRightOne;
        this.ivRightTwo = ivRightTwo;
        this.mainContainer = mainContainer;
        // rootLayout has no parameter of its own: it gets the same LinearLayout as mainContainer,
        // so both names always refer to one view.
        this.rootLayout = mainContainer;
        this.toolbar = toolbar;
        this.toolbarLeftText = toolbarLeftText;
        this.toolbarRightText = toolbarRightText;
        this.toolbarTitle = toolbarTitle;
    }
}
