/*
 * Handles clicks in a document row's popup menu. The edit, share, delete and folder_name menu ids
 * map to the open, share, delete and rename callbacks of the adapter's itemClickListener. Each
 * callback receives the DocumentItem at the view holder's current adapter position.
 */
package app.scanner.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import in.dortavel.scanner.R;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DocumentAdapter.DocumentViewHolder viewHolder;

    public DocumentMenuListener(DocumentAdapter.DocumentViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Integer itemId;
        if (it != null) {
            itemId = Integer.valueOf(it.getItemId());
        } else {
            itemId = null;
        }

        if (itemId != null && itemId == R.id.edit) {
            DocumentAdapter.DocumentViewHolder constructor = this.viewHolder;
            // The position is read at click time, so the item follows the row's current place in
            // the list. Intrinsics throws a NullPointerException if the list holds null there.
            DocumentItem object1 = constructor.adapter.items.get(constructor.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(object1, "list[adapterPosition]");
            constructor.adapter.itemClickListener.open(object1);
        } else if (itemId != null && itemId == R.id.share) {
            DocumentAdapter.DocumentViewHolder constructor = this.viewHolder;
            DocumentItem object2 = constructor.adapter.items.get(constructor.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(object2, "list[adapterPosition]");
            constructor.adapter.itemClickListener.share(object2);
        } else if (itemId != null && itemId == R.id.delete) {
            DocumentAdapter.DocumentViewHolder constructor = this.viewHolder;
            DocumentItem object3 = constructor.adapter.items.get(constructor.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(object3, "list[adapterPosition]");
            constructor.adapter.itemClickListener.delete(object3);
        } else if (itemId != null && itemId == R.id.folder_name) {
            DocumentAdapter.DocumentViewHolder constructor = this.viewHolder;
            DocumentItem object4 = constructor.adapter.items.get(constructor.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(object4, "list[adapterPosition]");
            constructor.adapter.itemClickListener.rename(object4);
        }

        return false;
    }
}
