/*
 * Image filter choices, each carrying a string identical to its constant's name.
 */
package app.sort.settings;

/**
 * Filters offered on the filter setting screen. The value is both shown and stored under
 * key_filter.
 */
public enum FilterType {
	Original("Original"),
	Lighten("Lighten"),
	Greyscale("Greyscale"),
	BW("BW"),
	BW2("BW2");

	private final String value;

	FilterType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
