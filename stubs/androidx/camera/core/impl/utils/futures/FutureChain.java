package p.d.b.x2.t1.e;

import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.camera.core.impl.utils.futures.FutureChain (shrunk p.d.b.x2.t1.e.e) as
 * ProcessCameraProvider.getInstance returns it: already complete. d is the future it wraps (here
 * itself), whose d(listener, executor) is addListener.
 */
public final class e {
    public final e d = this;
    private final Object value;

    public e(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    /** addListener: the value is ready, so the listener runs on the executor at once. */
    public void d(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
