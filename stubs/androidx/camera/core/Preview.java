package androidx.camera.core;

import androidx.camera.core.impl.MutableOptionsBundle;

/**
 * Stand-in for androidx.camera.core.Preview: once bound to the stand-in camera, it hands its
 * surface provider a request from which the camera's frames are read.
 */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview(MutableOptionsBundle options) {
        super(options);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        request();
    }

    @Override
    void bind(Camera camera) {
        super.bind(camera);
        request();
    }

    private void request() {
        if (camera != null && surfaceProvider != null) {
            // Calls the provider at once on the caller's thread, where CameraX posts it to the
            // main thread.
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(camera));
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }

        public Preview build() {
            return new Preview(mutableConfig);
        }
    }
}
