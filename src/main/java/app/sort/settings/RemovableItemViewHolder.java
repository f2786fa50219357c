/*
 * Holds one option row's name, remove button and bound option. Row taps are wired to
 * ItemClickListener mode 0 and remove taps to mode 1.
 */
package app.sort.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

/* View Holder for DisplayPdfOption items */
public final class RemovableItemViewHolder extends RecyclerView.ViewHolder {
	public TextView nameView;
	public ImageView removeButton;
	public RemovableItemListener listener;
	public DisplayPdfOption item;

	public RemovableItemViewHolder(View view, RemovableItemListener listener) {
		super(view);
		this.listener = listener;
		nameView = view.findViewById(R.id.tv_name);
		removeButton = view.findViewById(R.id.remove);
		view.setOnClickListener(new ItemClickListener(0, this));
		// The layout may lack a remove view, in which case only row taps are handled.
		if (removeButton != null) {
			removeButton.setOnClickListener(new ItemClickListener(1, this));
		}
	}
}
