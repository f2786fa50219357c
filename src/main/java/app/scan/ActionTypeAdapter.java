/*
 * Shows each scan type as a RecyclerView row labelled with its name in the primary text colour.
 * The adapter keeps the RecyclerView it is attached to, so a tapped row's holder can ask that view
 * to scroll smoothly to the row.
 */
package app.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

import java.util.ArrayList;

public final class ActionTypeAdapter extends RecyclerView.Adapter {
    public RecyclerView recyclerView;
    public ArrayList<ActionItem> list = new ArrayList<>();

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // ActionViewHolder.onClick reads this reference; it is null until the adapter is attached,
        // and until then taps do nothing.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns ActionViewHolder instances.
        ActionViewHolder holder = (ActionViewHolder) viewHolder;
        ActionItem actionItem = this.list.get(position);
        TextView nameView = holder.titleView;
        if (nameView != null) {
            nameView.setText(actionItem.type.getScanTypeName());
        }
        TextView colorTarget = holder.titleView;
        if (colorTarget != null) {
            View view = holder.itemView;
            colorTarget.setTextColor(ContextCompat.getColor(view.getContext(), R.color.textColorPrimary));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_type, parent, false);
        return new ActionViewHolder(inflate);
    }

    public final class ActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View rootView;
        public TextView titleView;

        public ActionViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.titleView = (TextView) view.findViewById(R.id.tv_action_name);
            // The click listener is on the whole row, not only on the title.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            RecyclerView recyclerView = ActionTypeAdapter.this.recyclerView;
            if (recyclerView != null) {
                // getAdapterPosition gives the row's place in the adapter data, even when a data
                // change has not been laid out yet.
                recyclerView.smoothScrollToPosition(this.getAdapterPosition());
            }
        }
    }
}
