/*
 * Receives the FilterItem of a tapped filter row from FilterViewHolder.
 */
package app.sort.settings;

public interface FilterSelectionListener {
	void onFilterSelected(FilterItem item);
}
