package p.d.b;

import p.d.b.x2.OptionsBundle;
import p.d.b.x2.c1;
import p.d.b.x2.t0;

/**
 * Stand-in for androidx.camera.core.ImageCapture under its shrunk name p.d.b.t1: the builder
 * (e()/f()) and setTargetRotation (P). The capture itself is in ImageCapture.
 */
public final class t1 extends ImageCapture {
    t1(OptionsBundle options) {
        super(options);
    }

    /** ImageCapture.Builder(). */
    public static Builder e() {
        return new Builder();
    }

    /** setTargetRotation. */
    public void P(int rotation) {
        options.E(t0.f_3, c1.y, rotation);
    }

    public static final class Builder {
        public final OptionsBundle a = new OptionsBundle();

        /** build(). */
        public t1 f() {
            return new t1(a);
        }
    }
}
