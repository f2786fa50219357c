/*
 * Holds one PDF display option's label, which may be null.
 */
package app.sort.settings;

public final class DisplayPdfOption {
	public String label;

	public DisplayPdfOption() {
		label = null;
	}

	public DisplayPdfOption(String label) {
		this.label = label;
	}
}
