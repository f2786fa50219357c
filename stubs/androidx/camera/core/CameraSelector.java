package androidx.camera.core;

import java.util.LinkedHashSet;

/** Stand-in for androidx.camera.core.CameraSelector: the filters a camera must pass. */
public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    final LinkedHashSet<CameraFilter> filters;

    public CameraSelector(LinkedHashSet<CameraFilter> filters) {
        this.filters = filters;
    }
}
