/*
 * Single-method callback that receives the written page's file path as a String.
 */
package app.common;

/**
 * Told by ImageSaveTask where the page was written; ActivityFilters implements it.
 */
public interface SaveCallback {
    void onSaved(String path);
}
