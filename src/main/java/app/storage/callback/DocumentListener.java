/*
 * Callback contract for the document list switching selection mode on or off.
 */
package app.storage.callback;

/**
 * Told when the document list enters or leaves selection mode.
 */
public interface DocumentListener {
    void onSelectionModeChanged(boolean isSelected);
}
