package androidx.camera.core.impl;

/**
 * Stand-in for androidx.camera.core.impl.MutableOptionsBundle (not served here): a use case's
 * options by id. The stand-in camera reads none of them.
 */
public final class MutableOptionsBundle {
    /**
     * Stores nothing; CameraX's bundle keeps the value.
     */
    public void insertOption(Object option, Config.OptionPriority priority, Object value) {
    }
}
