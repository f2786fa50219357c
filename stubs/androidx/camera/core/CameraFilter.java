package p.d.b;

/**
 * Stand-in for androidx.camera.core.CameraFilter (shrunk p.d.b.h1): tells whether a camera with
 * the given lens facing is acceptable.
 */
public interface h1 {
    boolean accepts(int lensFacing);
}
