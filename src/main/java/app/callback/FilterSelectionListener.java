/*
 * Single-method callback that hands the chosen ColorFilterItem to whichever object implements it.
 */
package app.callback;

import app.scan.filter.color.ColorFilterItem;

/**
 * Told by ColorFilterAdapter which colour filter row was tapped.
 */
public interface FilterSelectionListener {
    void onFilterSelected(ColorFilterItem item);
}
