package app.scan.filter.color;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import q.c.a.n.u.r_2;
import q.c.a.r.d;

/**
 * Tints a filter preview with its filter's saturation once the image load reports back.
 */
public final class SaturationRequestListener implements d {
    public final ColorFilterAdapter.FilterViewHolder holder;
    public final ColorFilterItem item;

    public SaturationRequestListener(ColorFilterAdapter.FilterViewHolder filterViewHolder, ColorFilterItem colorFilterItem) {
        this.holder = filterViewHolder;
        this.item = colorFilterItem;
    }

    @Override
    public boolean a(Object resource, Object model, q.c.a.r.h.h target, q.c.a.n.a dataSource, boolean isFirstResource) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // ColorMatrix saturation: 1 keeps colours, 0 gives greyscale, and values above 1
        // strengthen colour.
        colorMatrix.setSaturation(this.item.filterType.getMatrixValue());
        ImageView imageView = this.holder.previewView;
        // With no preview view the tint is skipped, but the method still returns false.
        if (imageView != null) {
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
        return false;
    }

    @Override
    public boolean b(r_2 exception, Object model, q.c.a.r.h.h target, boolean isFirstResource) {
        return false;
    }
}
