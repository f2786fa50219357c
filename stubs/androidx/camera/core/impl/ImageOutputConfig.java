package p.d.b.x2;

/** Stand-in for androidx.camera.core.impl.ImageOutputConfig (shrunk p.d.b.x2.t0): option ids. */
public final class t0 {
    /** OPTION_TARGET_ASPECT_RATIO. */
    public static final String e_3 = "camerax.core.imageOutput.targetAspectRatio";
    /** OPTION_TARGET_ROTATION. */
    public static final String f_3 = "camerax.core.imageOutput.targetRotation";
}
