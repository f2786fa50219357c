package androidx.camera.core.impl;

/**
 * Stand-in for androidx.camera.core.impl.Config (not served here): only its option priorities,
 * of which the app uses the default, OPTIONAL.
 */
public interface Config {
    enum OptionPriority {
        /**
         * CameraX also has ALWAYS_OVERRIDE and REQUIRED.
         */
        OPTIONAL
    }
}
