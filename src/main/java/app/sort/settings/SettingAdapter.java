/*
 * RecyclerView adapter that shows SettingItem entries as rows with a name and an optional icon,
 * using the item_setting layout. The caller fills the public items list and listener. The listener
 * is handed to each SettingViewHolder when it is created, so it should be set before rows are
 * built for those rows to report clicks.
 */
package app.sort.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

import java.util.ArrayList;

public final class SettingAdapter extends RecyclerView.Adapter<SettingViewHolder> {
    public SelectionCallback listener;
    public ArrayList<SettingItem> items = new ArrayList<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        SettingItem settingItem = this.items.get(position);
        // The holder keeps the bound item so its click handler reports the row it currently shows,
        // not the one it was first created for.
        holder.item = settingItem;
        TextView textView = holder.nameView;
        textView.setText(settingItem.name);
        Integer iconRes = settingItem.iconRes;
        // When iconRes is null the image view is cleared, so a reused row shows no earlier icon.
        if (iconRes != null) {
            int intValue = iconRes.intValue();
            ImageView imageView = holder.iconView;
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), intValue));
        } else {
            holder.iconView.setImageDrawable(null);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false);
        // A later change to listener does not reach holders that already exist.
        return new SettingViewHolder(itemView, this.listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
