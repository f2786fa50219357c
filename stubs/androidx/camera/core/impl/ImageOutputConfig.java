package androidx.camera.core.impl;

/** Stand-in for androidx.camera.core.impl.ImageOutputConfig (not served here): option ids. */
public final class ImageOutputConfig {
    /**
     * CameraX declares these as Config.Option objects, not Strings.
     */
    public static final String OPTION_TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    public static final String OPTION_TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
}
