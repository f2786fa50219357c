package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

/**
 * Stand-in for androidx.camera.core.impl.LensFacingCameraFilter: accepts cameras facing one way
 * (0 front, 1 back).
 */
public final class LensFacingCameraFilter implements CameraFilter {
    private final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public boolean accepts(int lensFacing) {
        return this.lensFacing == lensFacing;
    }
}
