/*
 * Callback contract for the per-row actions of the document list, each given that row's
 * DocumentItem.
 */
package app.storage.callback;

import app.scanner.ui.DocumentItem;

/**
 * Actions on one row of the document list: a tap, and the row menu's entries.
 */
public interface FileActionListener {
    void onItemClick(DocumentItem item);

    void open(DocumentItem item);

    void share(DocumentItem item);

    void delete(DocumentItem item);

    void rename(DocumentItem item);
}
