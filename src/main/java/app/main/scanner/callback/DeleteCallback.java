/*
 * Single-method, no-argument notice that a delete operation has completed.
 */
package app.main.scanner.callback;

/**
 * Called on the main thread once a FileDeleteTask has finished.
 */
public interface DeleteCallback {
    void onDeleted();
}
