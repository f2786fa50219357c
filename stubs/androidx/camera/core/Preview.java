package p.d.b;

import android.graphics.Bitmap;

import androidx.camera.core.impl.MutableOptionsBundle;

/**
 * Stand-in for androidx.camera.core.Preview (shrunk p.d.b.j2): once bound to the stand-in camera,
 * it hands its surface provider a request from which the camera's frames are read.
 */
public final class j2 extends t2 {
    private SurfaceProvider surfaceProvider;

    j2(MutableOptionsBundle options) {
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
        private final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }

        /** build(). */
        public j2 f() {
            return new j2(mutableConfig);
        }
    }
}
