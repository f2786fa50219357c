package t.a;

/**
 * Shrunk name of javax.inject.Provider (the form AppComponent uses), handing on to it.
 */
public interface a<T> extends Provider<T> {
}
