/*
 * Shows sort orders as radio-style rows and reports the row the user taps. A row is drawn as
 * selected when its position equals selectedPosition or its label equals selectedSort. A tap
 * clears selectedSort, records the tapped position, redraws every row, and then passes the tapped
 * SortItem to the SortByCallback. The items list starts empty, so the caller must fill it before
 * any rows appear.
 */
package app.home.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import app.main.scanner.callback.SortByCallback;
import app.sort.SortOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SortAdapter extends RecyclerView.Adapter {
    public final SortByCallback listener;
    /**
     * Label of the initially chosen sort, compared case-sensitively with SortOrder labels. The
     * first tap sets it to null, and from then on only selectedPosition decides the selected row.
     */
    public String selectedSort;
    public ArrayList<SortItem> items;
    public int selectedPosition;

    public SortAdapter(SortByCallback listener, String selectedSort) {
        this.items = new ArrayList<>();
        this.listener = listener;
        this.selectedSort = selectedSort;
        // -1 means no row has been tapped yet, so before the first tap only selectedSort can mark
        // a row.
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortAdapter.SortViewHolder viewHolder = (SortAdapter.SortViewHolder) holder;
        SortOrder sortOrder = items.get(position).sortBy;
        // Example: with selectedSort "Doc Name (A to Z)" and selectedPosition -1, only the
        // DOC_NAME_ASCENDING row gets the selected icon; after a tap on row 2, selectedSort is
        // null and only row 2 does.
        if (position != this.selectedPosition && !StringsKt.equals(this.selectedSort, sortOrder.getSortByName(), false)) {
            viewHolder.radioButton.setImageResource(R.drawable.ic_radio_un_selected);
        } else {
            viewHolder.radioButton.setImageResource(R.drawable.ic_radio_selected);
        }

        TextView sortNameView = viewHolder.sortNameView;
        Intrinsics.checkNotNullExpressionValue(sortNameView, "holder.tvSortName");
        sortNameView.setText(sortOrder.getSortByName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_by, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return new SortViewHolder(inflate);
    }

    public final class SortViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView radioButton;
        public final TextView sortNameView;
        public final View parentView;

        public SortViewHolder(View view) {
            super(view);
            this.parentView = view.findViewById(R.id.view_parent);
            this.radioButton = view.findViewById(R.id.iv_radio);
            this.sortNameView = view.findViewById(R.id.tv_sort_title);
            this.parentView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            selectedSort = null;
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder has no
            // position; the bounds check below then skips the callback.
            selectedPosition = getAdapterPosition();
            // Every row is rebound so that the previously selected row, whether marked by name or
            // by position, loses its selected icon.
            notifyDataSetChanged();
            if (SortAdapter.this.selectedPosition >= 0 && SortAdapter.this.selectedPosition < SortAdapter.this.items.size()) {
                SortAdapter.this.listener.onSortByClicked(SortAdapter.this.items.get(SortAdapter.this.selectedPosition));
            }

        }
    }
}
