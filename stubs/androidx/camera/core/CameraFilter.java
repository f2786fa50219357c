package androidx.camera.core;

/**
 * Stand-in for androidx.camera.core.CameraFilter: tells whether a camera with the given lens
 * facing is acceptable.
 */
public interface CameraFilter {
    /**
     * CameraX's CameraFilter filters a list of CameraInfo instead.
     */
    boolean accepts(int lensFacing);
}
