/*
 * Holds one filter row's name and check icon. A tap anywhere on the row is forwarded to the
 * listener together with the item FilterAdapter last bound to this holder.
 */
package app.sort.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
	/* Class Variables */
	public FilterSelectionListener listener;
	public FilterItem item;
	public TextView nameView;
	public ImageView checkIcon;

	/* Class Functions */
	public FilterViewHolder(View itemView, FilterSelectionListener listener) {
		super(itemView);
		this.listener = listener;
		nameView = itemView.findViewById(R.id.tv_name);
		checkIcon = itemView.findViewById(R.id.image);
		itemView.setOnClickListener((new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// A tap before any item has been bound, or when there is no listener, is ignored.
				if (item != null) {
					FilterSelectionListener listener2 = FilterViewHolder.this.listener;
					if (listener2 != null) {
						listener2.onFilterSelected(item);
						return;
					}
				}

			}
		}));
	}
}
