package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.FutureChain;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for androidx.camera.lifecycle.ProcessCameraProvider, not served here. The use cases are
 * bound through androidx.camera.core.CameraX.
 */
public final class ProcessCameraProvider {
    /**
     * Lacks CameraX's instance bindToLifecycle and unbindAll.
     */
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new FutureChain<>(instance);
    }
}
