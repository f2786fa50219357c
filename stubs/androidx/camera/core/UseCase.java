package androidx.camera.core;

import androidx.camera.core.impl.MutableOptionsBundle;

/**
 * Stand-in for androidx.camera.core.UseCase, which is not served here. A use case holds its
 * options and the stand-in camera it is bound to (null while unbound).
 */
public abstract class UseCase {
    final MutableOptionsBundle options;
    Camera camera;

    UseCase(MutableOptionsBundle options) {
        this.options = options;
    }

    void bind(Camera camera) {
        this.camera = camera;
    }
}
