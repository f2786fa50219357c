/*
 * Binds DisplayPdfOption entries to rows that show each label and respond to row and remove taps.
 * Each holder receives the adapter's listener when it is created, so the listener must be set
 * before rows exist; changing it later does not reach holders already made.
 */
package app.sort.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayPdfAdapter extends RecyclerView.Adapter {
	public RemovableItemListener listener;

	public ArrayList<DisplayPdfOption> items = new ArrayList<DisplayPdfOption>();

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		RemovableItemViewHolder viewHolder = (RemovableItemViewHolder) holder;
		DisplayPdfOption item = items.get(position);
		Intrinsics.checkNotNullExpressionValue(item, "list[position]");
		// The holder keeps the option it was last bound to, so its click handlers report the
		// option currently on screen rather than the one it was created for.
		viewHolder.item = item;
		TextView nameView = viewHolder.nameView;
		Intrinsics.checkNotNullExpressionValue(nameView, "name");
		nameView.setText(item.label);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_display_pdf_setting, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026f_setting, parent, false)");
		RemovableItemListener itemListener = listener;
		return new RemovableItemViewHolder(view, itemListener);
	}
}
