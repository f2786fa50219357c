/*
 * Supplies five selectable star images for the rating dialog and reports each tap to a
 * RatingListener. A tap stores the tapped position in filledUpTo and the rating in selectedStars,
 * then rebinds every row. onBindViewHolder draws positions up to filledUpTo as rated and the rest
 * as unrated. The click handler in the holder and the bind code share these two fields.
 */
package app.rating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.scanner.R;

import app.scanner.main.listener.RatingListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the raw Adapter type, so onBindViewHolder has to cast each holder. Every holder comes from
 * onCreateViewHolder, so the cast holds.
 */
public final class StarAdapter extends RecyclerView.Adapter {
    /**
     * Highest filled position. The value -1 means no star is filled.
     */
    public int filledUpTo = -1;
    public int selectedStars;
    /**
     * Receives each new rating after the redraw has been requested.
     */
    public final RatingListener listener;

    public final class StarViewHolder extends RecyclerView.ViewHolder {
        public ImageView starImage;

        public StarViewHolder(View view) {
            super(view);
            // The listener is attached once per holder, not on each bind. It reads the adapter
            // position at tap time, so a recycled holder reports the row it currently shows.
            this.starImage = (ImageView) view.findViewById(R.id.image);
            this.starImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // selectedStars always stays one more than filledUpTo. For example, an adapter
                    // position of 2 gives a rating of 3 and fills positions 0 to 2.
                    selectedStars = StarViewHolder.this.getAdapterPosition() + 1;
                    filledUpTo = StarViewHolder.this.getAdapterPosition();
                    // redraw all stars with the new selection
                    StarAdapter.this.notifyDataSetChanged();
                    listener.onRatingChanged(selectedStars);
                }
            });
        }
    }

    public StarAdapter(RatingListener ratingListener) {
        this.listener = ratingListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StarViewHolder starViewHolder = (StarViewHolder) holder;
        // With filledUpTo = 2, positions 0, 1 and 2 get the rated drawable, and positions 3 and 4
        // get the unrated one.
        if (i <= this.filledUpTo) {
            starViewHolder.starImage.setImageResource(R.drawable.ic_rated_star);
        } else {
            starViewHolder.starImage.setImageResource(R.drawable.ic_unrated_star);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_rating_option, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026ng_option, parent, false)");
        return new StarViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five stars and does not depend on any data.
        return 5;
    }
}
