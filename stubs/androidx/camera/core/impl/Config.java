package p.d.b.x2;

/**
 * Stand-in for androidx.camera.core.impl.Config.OptionPriority (shrunk p.d.b.x2.c1); y is the
 * default priority.
 */
public final class c1 {
    public static final c1 y = new c1();
}
