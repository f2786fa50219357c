package p.d.b.x2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.camera.core.impl.MutableOptionsBundle (not served here): a use case's
 * options by id.
 */
public final class OptionsBundle {
    private final Map<Object, Object> options = new HashMap<>();

    /** insertOption. */
    public void E(Object option, c1 priority, Object value) {
        options.put(option, value);
    }
}
