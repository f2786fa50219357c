package androidx.camera.core;

/** Stand-in for androidx.camera.core.ZoomState: a zoom ratio and the lens's largest one. */
public final class ZoomState {
    /**
     * Lacks CameraX's getMinZoomRatio and getLinearZoom.
     */
    private final float ratio;
    private final float maxRatio;

    ZoomState(float ratio, float maxRatio) {
        this.ratio = ratio;
        this.maxRatio = maxRatio;
    }

    public float getMaxZoomRatio() {
        return maxRatio;
    }

    public float getZoomRatio() {
        return ratio;
    }
}
