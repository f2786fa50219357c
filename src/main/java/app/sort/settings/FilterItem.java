/*
 * Pairs a filter type with whether its row shows as selected in FilterAdapter.
 */
package app.sort.settings;

public final class FilterItem {
	/* Class Variables */
	public FilterType filter;
	public boolean selected;

	/* Class Functions */
	public FilterItem(FilterType filter, boolean selected) {
		this.filter = filter;
		this.selected = selected;
	}

}
