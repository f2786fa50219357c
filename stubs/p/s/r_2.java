// Stand-in for the shrunk name of androidx.lifecycle.Observer; a() = onChanged().
package p.s;

public interface r_2<T> extends androidx.lifecycle.Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
