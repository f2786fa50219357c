package androidx.camera.core.impl;

/** Stand-in for androidx.camera.core.impl.ImageCaptureConfig (not served here): option ids. */
public final class ImageCaptureConfig {
    /**
     * CameraX declares this as a Config.Option, not a String.
     */
    public static final String OPTION_IMAGE_CAPTURE_MODE = "camerax.core.imageCapture.captureMode";
}
