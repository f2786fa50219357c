package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for androidx.camera.core.impl.utils.futures.FutureChain as
 * ProcessCameraProvider.getInstance returns it: already complete. mDelegate is the future it wraps
 * (here itself).
 */
public class FutureChain<V> implements ListenableFuture<V> {
    public final ListenableFuture<V> mDelegate = this;
    private final V value;

    public FutureChain(V value) {
        this.value = value;
    }

    /** The value is ready, so the listener runs on the executor at once. */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() {
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return value;
    }
}
