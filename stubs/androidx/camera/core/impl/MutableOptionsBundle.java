package p.d.b.x2;

/**
 * Stand-in for androidx.camera.core.impl.MutableOptionsBundle (not served here): a use case's
 * options by id. The stand-in camera reads none of them.
 */
public final class OptionsBundle {
    /** insertOption. */
    public void E(Object option, c1 priority, Object value) {
    }
}
