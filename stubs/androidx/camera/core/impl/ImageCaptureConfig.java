package p.d.b.x2;

/** Stand-in for androidx.camera.core.impl.ImageCaptureConfig (shrunk p.d.b.x2.o0): option ids. */
public final class o0 {
    /** OPTION_IMAGE_CAPTURE_MODE. */
    public static final String w = "camerax.core.imageCapture.captureMode";
}
