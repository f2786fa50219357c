package p.d.b;

import java.util.LinkedHashSet;

/**
 * Stand-in for androidx.camera.core.CameraSelector (shrunk p.d.b.i1): the filters a camera must
 * pass.
 */
public final class i1 {
    final LinkedHashSet<h1> filters;

    public i1(LinkedHashSet<h1> filters) {
        this.filters = filters;
    }
}
