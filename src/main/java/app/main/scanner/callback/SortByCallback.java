/*
 * Single-method callback that receives the SortItem of the tapped sort row.
 */
package app.main.scanner.callback;

import app.home.search.SortItem;

/**
 * Called when a row of the sort dialog is tapped.
 */
public interface SortByCallback {
    void onSortByClicked(SortItem option);
}
