package p.d.b.x2;

import p.d.b.h1;

/**
 * Stand-in for androidx.camera.core.impl.LensFacingCameraFilter (shrunk p.d.b.x2.x0): accepts
 * cameras facing one way (0 front, 1 back).
 */
public final class x0 implements h1 {
    public static final int LENS_FACING_BACK = 1;
    private final int lensFacing;

    public x0(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public boolean accepts(int lensFacing) {
        return this.lensFacing == lensFacing;
    }
}
