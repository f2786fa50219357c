/*
 * Tints a Glide-loaded preview by its row's filter. When the bitmap is ready, a ColorMatrix with
 * the filter's saturation is set as the colour filter of the preview ImageView.
 */
package app.scan.filter.color;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class SaturationRequestListener implements RequestListener<Bitmap> {
    public final ColorFilterAdapter.FilterViewHolder holder;
    public final ColorFilterItem item;

    public SaturationRequestListener(ColorFilterAdapter.FilterViewHolder filterViewHolder, ColorFilterItem colorFilterItem) {
        this.holder = filterViewHolder;
        this.item = colorFilterItem;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // setSaturation(1) is the identity and 0 removes all colour, so ORIGINAL shows the image
        // unchanged and GREYSCALE shows it in grey.
        colorMatrix.setSaturation(this.item.filterType.getMatrixValue());
        ImageView imageView = this.holder.previewView;
        if (imageView != null) {
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
        // Returning false lets Glide go on to put the bitmap into the target, where the tint now
        // applies.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }
}
