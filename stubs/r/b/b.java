package r.b;

/**
 * Stand-in for dagger.internal.InstanceFactory (shrunk name r.b.b): provides one given instance.
 */
public final class b<T> implements javax.inject.Provider<T> {
    private final T instance;

    public b(T instance) {
        this.instance = q.d.a.b.e.o.s.b.C(instance, "instance cannot be null");
    }

    @Override
    public T get() {
        return instance;
    }
}
