/*
 * Abstract base for the document-actions binding. Its constructor accepts the mapped card, image,
 * list and linear-layout views in a fixed order and passes only the object, root view and local
 * field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DocumentActionsBindingBase extends ViewDataBinding {
    public DocumentActionsBindingBase(Object obj, View view, int localFieldCount, CardView cardView, ImageView fab, ImageView ivDownload, ImageView ivSetting, ImageView ivShare, ImageView ivSort, RecyclerView recyclerView, LinearLayout linearLayout) {
        super(obj, view, localFieldCount);
    }
}
