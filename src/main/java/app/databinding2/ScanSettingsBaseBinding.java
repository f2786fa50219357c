package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the scan settings screen. It keeps three switches and the scan quality text view.
 */
public abstract class ScanSettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat autoSaveOriginalPicture;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat autoSaveScan;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat startWithCamera;
    @NonNull

    public final android.widget.TextView tvScanQuality;

    /**
     * Parameter order is autoSaveOriginalPicture, autoSaveScan, startWithCamera, tvScanQuality.
     * Subclasses must pass views in this order.
     */
    public ScanSettingsBaseBinding(Object bindingComponent, View root, int localFieldCount
, androidx.appcompat.widget.SwitchCompat autoSaveOriginalPicture, androidx.appcompat.widget.SwitchCompat autoSaveScan, androidx.appcompat.widget.SwitchCompat startWithCamera, android.widget.TextView tvScanQuality) {
        super(bindingComponent, root, localFieldCount);
        this.autoSaveOriginalPicture = autoSaveOriginalPicture;
        this.autoSaveScan = autoSaveScan;
        this.startWithCamera = startWithCamera;
        this.tvScanQuality = tvScanQuality;
    }
}
