/*
 * Abstract ViewDataBinding base for the scanner screen. Its constructor receives six views: a
 * DiscreteScrollView for scan types, three ImageViews, a LinearLayout container and a plain View.
 * It stores the scroll view and the three image views as scanTypeView, camImageView, crossView and
 * galleryView after passing the binding component, root and field count up.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScannerBaseBinding extends ViewDataBinding {
    @NonNull
    public final in.dortavel.snapscan.widgets.scroll.DiscreteScrollView scanTypeView;
    @NonNull
    public final android.widget.ImageView camImageView;
    @NonNull
    public final android.widget.ImageView crossView;
    @NonNull

    public final android.widget.ImageView galleryView;

    public ScannerBaseBinding(Object bindingComponent, View root, int localFieldCount
, in.dortavel.snapscan.widgets.scroll.DiscreteScrollView dsScanType, android.widget.ImageView ivCamImage, android.widget.ImageView ivCross, android.widget.ImageView ivGallery, android.widget.LinearLayout viewActionItemContainer, android.view.View viewCircle) {
        super(bindingComponent, root, localFieldCount);
        this.scanTypeView = dsScanType;
        this.camImageView = ivCamImage;
        this.crossView = ivCross;
        this.galleryView = ivGallery;
    }
}
