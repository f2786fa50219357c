package androidx.camera.core;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for androidx.camera.core.CameraControl: drives the stand-in camera's zoom. */
public final class CameraControl {
    private final MutableLiveData<ZoomState> zoomState;

    CameraControl(MutableLiveData<ZoomState> zoomState) {
        this.zoomState = zoomState;
    }

    /** Clamped to the lens's range. */
    public void setZoomRatio(float ratio) {
        ZoomState state = zoomState.getValue();
        // Clamps out-of-range ratios, where CameraX fails its returned future instead.
        zoomState.postValue(new ZoomState(Math.max(1f, Math.min(ratio, state.getMaxZoomRatio())), state.getMaxZoomRatio()));
    }

    /** A fixed-lens device: no torch to switch. */
    public void enableTorch(boolean on) {
    }

    /** A fixed-lens device: no focus to drive. */
    public void enableAutoFocus(boolean on) {
    }
}
