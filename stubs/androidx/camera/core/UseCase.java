package p.d.b;

import androidx.camera.core.impl.MutableOptionsBundle;

/**
 * Stand-in for androidx.camera.core.UseCase (shrunk p.d.b.t2), which is not served here. A use
 * case holds its options and the stand-in camera it is bound to (null while unbound).
 */
public abstract class t2 {
    final MutableOptionsBundle options;
    d1 camera;

    t2(MutableOptionsBundle options) {
        this.options = options;
    }

    void bind(d1 camera) {
        this.camera = camera;
    }
}
