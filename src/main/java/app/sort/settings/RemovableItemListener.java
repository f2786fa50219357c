/*
 * Receives taps on a PDF display option row and on its remove button.
 */
package app.sort.settings;

public interface RemovableItemListener {
	public void onItemRemoved(DisplayPdfOption option);

	public void onItemSelected(DisplayPdfOption option);
}
