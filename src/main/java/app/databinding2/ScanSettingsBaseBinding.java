/*
 * Abstract ViewDataBinding base for a scan settings screen that exposes three SwitchCompat toggles
 * and a TextView for scan quality. The constructor renames its arguments as it stores them, so
 * autoSaveOriginalPicture becomes autoSaveOriginalSwitch and tvScanQuality becomes
 * scanQualityText. It does this after handing the binding component, root and field count to the
 * superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScanSettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat autoSaveOriginalSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat autoSaveScanSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat startWithCameraSwitch;
    @NonNull

    public final android.widget.TextView scanQualityText;

    public ScanSettingsBaseBinding(Object bindingComponent, View root, int localFieldCount
, androidx.appcompat.widget.SwitchCompat autoSaveOriginalPicture, androidx.appcompat.widget.SwitchCompat autoSaveScan, androidx.appcompat.widget.SwitchCompat startWithCamera, android.widget.TextView tvScanQuality) {
        super(bindingComponent, root, localFieldCount);
        this.autoSaveOriginalSwitch = autoSaveOriginalPicture;
        this.autoSaveScanSwitch = autoSaveScan;
        this.startWithCameraSwitch = startWithCamera;
        this.scanQualityText = tvScanQuality;
    }
}
