/*
 * Shows the colour filters as selectable rows. Each row has the filter's name and, once an image
 * Uri is set, a preview of that image that SaturationRequestListener tints by the filter's
 * saturation. A tap records the row in selectedPosition, passes its ColorFilterItem to the
 * listener and rebinds every row, so only the selected row shows its border. selectedUri must be
 * set before the rows are bound for the previews to load.
 */
package app.scan.filter.color;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.FilterSelectionListener;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ColorFilterAdapter extends RecyclerView.Adapter {
    public final FilterSelectionListener listener;
    public ArrayList<ColorFilterItem> filterList = new ArrayList<>();
    public Uri selectedUri;

    public ColorFilterAdapter(FilterSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        ColorFilterItem colorFilterItem = this.filterList.get(position);
        TextView textView = filterViewHolder.tvFilterName;
        textView.setText(colorFilterItem.filterType.getFilterName());
        // selectedPosition starts at -1, which matches no row, so every border stays hidden until
        // the first tap.
        if (this.selectedPosition == position) {
            View view = filterViewHolder.viewBorder;
            view.setVisibility(View.VISIBLE);
        } else {
            View view2 = filterViewHolder.viewBorder;
            view2.setVisibility(View.GONE);
        }
        Log.d("ColorFilterAdapter", String.valueOf(this.selectedUri));
        // Without a Uri no request is made and the preview view is left as it is.
        if (this.selectedUri != null) {
            View itemView = filterViewHolder.itemView;
            // load the image as a bitmap preview and tint it with the filter's saturation once ready
            RequestBuilder<Bitmap> bitmapRequest = Glide.with(itemView.getContext()).asBitmap();
            bitmapRequest = bitmapRequest.load(this.selectedUri);
            RequestBuilder<Bitmap> options = bitmapRequest.fitCenter();
            // The placeholder shows while the bitmap loads, and fitCenter scales the image to fit
            // the view.
            RequestBuilder<Bitmap> request = options.placeholder(R.drawable.ic_placeholder);
            // Each bind makes a new listener tied to this holder and this row's filter, so the
            // tint matches the row being shown.
            SaturationRequestListener saturationListener = new SaturationRequestListener(filterViewHolder, colorFilterItem);
            request = request.listener(saturationListener);
            request.into(filterViewHolder.previewView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_filter, parent, false);
        return new FilterViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.filterList.size();
    }

    public int selectedPosition = -1;

    public final class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View container;
        public final TextView tvFilterName;
        public final ImageView previewView;
        public final View viewBorder;

        public FilterViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.parent_container);
            this.viewBorder = view.findViewById(R.id.view_border);
            this.tvFilterName = (TextView) view.findViewById(R.id.tv_filter);
            this.previewView = (ImageView) view.findViewById(R.id.iv_preview);
            this.container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The layout position both marks the selection and picks the item that is passed to
            // the listener.
            ColorFilterAdapter.this.selectedPosition = this.getLayoutPosition();
            ColorFilterAdapter.this.listener.onFilterSelected(ColorFilterAdapter.this.filterList.get(this.getLayoutPosition()));
            // Every row is rebound because the previously selected row must hide its border too;
            // this also restarts every visible preview load.
            ColorFilterAdapter.this.notifyDataSetChanged();
        }
    }
}
