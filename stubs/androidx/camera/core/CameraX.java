package p.d.b;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import p.d.b.x2.x0;

/**
 * Stand-in for the static binding calls of androidx.camera.core.CameraX (shrunk p.d.b.k1). The
 * stand-in device has one camera, facing back; a selector that rejects it throws, as CameraX does.
 */
public final class k1 {
    private static final List<t2> bound = new ArrayList<>();

    /** unbindAll. */
    public static void t() {
        for (t2 useCase : bound) {
            useCase.bind(null);
        }
        bound.clear();
    }

    /** bindToLifecycle. */
    public static d1 a(LifecycleOwner owner, i1 selector, t2... useCases) {
        for (h1 filter : selector.filters) {
            if (!filter.accepts(x0.LENS_FACING_BACK)) {
                throw new IllegalArgumentException("No available camera can be found");
            }
        }
        d1 camera = new d1();
        for (t2 useCase : useCases) {
            if (useCase != null) {
                useCase.bind(camera);
                bound.add(useCase);
            }
        }
        return camera;
    }
}
