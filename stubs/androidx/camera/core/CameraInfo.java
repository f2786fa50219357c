package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** Stand-in for androidx.camera.core.CameraInfo: the zoom state of the stand-in camera. */
public final class CameraInfo {
    private final LiveData<ZoomState> zoomState;

    CameraInfo(LiveData<ZoomState> zoomState) {
        this.zoomState = zoomState;
    }

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }
}
