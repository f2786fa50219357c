/*
 * Row view holder that looks up the name and icon views once and forwards clicks on the whole row
 * to a SelectionCallback, passing the item SettingAdapter last bound to it.
 */
package app.sort.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public SettingItem item;
    public SelectionCallback listener;
    public TextView nameView;

    public SettingViewHolder(View itemView, SelectionCallback selectionCallback) {
        super(itemView);
        this.listener = selectionCallback;
        // The views come from R.id.tv_name and R.id.iv_image; if the row layout lacks them, the
        // fields stay null.
        this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
        this.iconView = (ImageView) itemView.findViewById(R.id.iv_image);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SettingItem settingItem = SettingViewHolder.this.item;
                // A click before the first bind, or one with no callback given, does nothing
                // because of these two checks.
                if (settingItem != null) {
                    SelectionCallback selectionCallback = SettingViewHolder.this.listener;
                    if (selectionCallback != null) {
                        selectionCallback.onSelected(settingItem);
                    }
                }
            }
        });
    }
}
