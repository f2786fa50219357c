package p.d.b;

import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;

/**
 * Stand-in for androidx.camera.core.ImageCapture under its shrunk name p.d.b.t1: the builder
 * (e()/f()) and setTargetRotation (P). The capture itself is in ImageCapture.
 */
public final class t1 extends ImageCapture {
    t1(MutableOptionsBundle options) {
        super(options);
    }

    /** ImageCapture.Builder(). */
    public static Builder e() {
        return new Builder();
    }

    /** setTargetRotation. */
    public void P(int rotation) {
        options.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Config.OptionPriority.OPTIONAL, rotation);
    }

    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }

        /** build(). */
        public t1 f() {
            return new t1(mutableConfig);
        }
    }
}
