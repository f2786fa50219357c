/*
 * Shows the image filters as rows and puts a check mark on the selected one. The caller fills
 * filters, sets listener before rows are created, and calls selectFilter with a filter value to
 * move the check mark. Row taps go through FilterViewHolder to the listener; the adapter does not
 * change the selection on its own.
 */
package app.sort.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter {
	/* Class Variables */
	public ArrayList<FilterItem> filters;
	public FilterSelectionListener listener;

	/* Class Functions */
	public FilterAdapter() {
		filters = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		return filters.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FilterViewHolder viewHolder = (FilterViewHolder) holder;
		FilterItem item = filters.get(position);
		Intrinsics.checkNotNullExpressionValue(item, "list[position]");
		viewHolder.item = item;
		TextView nameView = viewHolder.nameView;
		Intrinsics.checkNotNullExpressionValue(nameView, "name");
		nameView.setText(item.filter.getValue());
		ImageView checkIcon = viewHolder.checkIcon;
		Intrinsics.checkNotNullExpressionValue(checkIcon, "image");
		// 0 and 8 are View.VISIBLE and View.GONE, so an unselected row hides its icon without
		// keeping the space for it.
		checkIcon.setVisibility(item.selected ? 0 : 8);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_setting, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026r_setting, parent, false)");
		FilterSelectionListener selectionListener = listener;
		return new FilterViewHolder(view, selectionListener);
	}

	public final void selectFilter(String name) {
		for (FilterItem item : filters) {
			// Every item is reassigned from an exact, case-sensitive match. A name that matches no
			// filter leaves all rows unchecked, and items with equal values would all be checked.
			item.selected = item.filter.getValue().equals(name);
		}
		notifyDataSetChanged();
	}
}
