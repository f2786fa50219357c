package androidx.camera.core;

/**
 * Stand-in for androidx.camera.core.ImageCaptureException (not served here): why a capture
 * failed.
 */
public class ImageCaptureException extends Exception {
    /**
     * CameraX's constructor also takes a leading error code.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
