package p.d.b;

import android.graphics.Bitmap;

import p.d.b.x2.OptionsBundle;

/**
 * Stand-in for androidx.camera.core.Preview (shrunk p.d.b.j2): once bound to the stand-in camera,
 * it hands its surface provider a request from which the camera's frames are read.
 */
public final class j2 extends t2 {
    private SurfaceProvider surfaceProvider;

    j2(OptionsBundle options) {
        super(options);
    }

    /** Preview.Builder(). */
    public static Builder c() {
        return new Builder();
    }

    /** setSurfaceProvider. */
    public void v(SurfaceProvider provider) {
        surfaceProvider = provider;
        request();
    }

    @Override
    void bind(d1 camera) {
        super.bind(camera);
        request();
    }

    private void request() {
        if (camera != null && surfaceProvider != null) {
            surfaceProvider.a(new SurfaceRequest(camera));
        }
    }

    public interface SurfaceProvider {
        /** onSurfaceRequested. */
        void a(SurfaceRequest request);
    }

    public static final class SurfaceRequest {
        private final d1 camera;

        SurfaceRequest(d1 camera) {
            this.camera = camera;
        }

        /** The camera's current frame. */
        public Bitmap frame() {
            return camera.frame();
        }
    }

    public static final class Builder {
        public final OptionsBundle a = new OptionsBundle();

        /** build(). */
        public j2 f() {
            return new j2(a);
        }
    }
}
