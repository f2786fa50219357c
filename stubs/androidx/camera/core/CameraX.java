package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the static binding calls of androidx.camera.core.CameraX. The stand-in device has
 * one camera, facing back; a selector that rejects it throws, as CameraX does.
 */
public final class CameraX {
    private static final List<UseCase> bound = new ArrayList<>();

    public static void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.bind(null);
        }
        bound.clear();
    }

    /**
     * Ignores the owner; CameraX ties bound use cases to that lifecycle.
     */
    public static Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (CameraFilter filter : selector.filters) {
            if (!filter.accepts(CameraSelector.LENS_FACING_BACK)) {
                throw new IllegalArgumentException("No available camera can be found");
            }
        }
        Camera camera = new Camera();
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                useCase.bind(camera);
                bound.add(useCase);
            }
        }
        return camera;
    }
}
