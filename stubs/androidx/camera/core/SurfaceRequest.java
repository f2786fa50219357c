package androidx.camera.core;

import android.graphics.Bitmap;

/** Stand-in for androidx.camera.core.SurfaceRequest: a preview's hold on the camera's frames. */
public final class SurfaceRequest {
    private final Camera camera;

    SurfaceRequest(Camera camera) {
        this.camera = camera;
    }

    /** The camera's current frame. */
    public Bitmap frame() {
        // CameraX's SurfaceRequest takes a Surface instead.
        return camera.frame();
    }
}
