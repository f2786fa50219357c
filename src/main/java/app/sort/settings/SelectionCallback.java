/*
 * Declares a callback that receives a SettingItem when it is selected.
 */
package app.sort.settings;

public interface SelectionCallback {
	public void onSelected(SettingItem item);
}
