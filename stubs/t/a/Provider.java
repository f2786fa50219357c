package t.a;

/**
 * Shrunk name of javax.inject.Provider, handing on to it.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
