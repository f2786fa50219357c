/*
 * Saves a scan setting switch's new state as a boolean preference, with mode choosing the key: 0
 * is auto-save scans, 1 is auto-save original pictures, and 2 is start with camera. The target
 * must be a ScanSettingFragment, and its preferences are fetched again on every change.
 */
package app.sort.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import ui.base.Preferences;

public final class ScanSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /* Selects which preference the switch writes */
    public final int mode;
    public final Object target;

    public ScanSettingSwitchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                Preferences prefs = ((ScanSettingFragment) target).getPreferences();
                SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
                editor.putBoolean("key_auto_save_scans_to_album", isChecked);
                // commit writes synchronously, so the stored value is updated before the method
                // returns and any screen that reads the key next sees it.
                editor.commit();
                break;
            }
            case 1: {
                Preferences prefs = ((ScanSettingFragment) target).getPreferences();
                SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
                editor.putBoolean("key_auto_save_original_pictures_to_album", isChecked);
                editor.commit();
                break;
            }
            case 2: {
                Preferences prefs = ((ScanSettingFragment) target).getPreferences();
                SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
                editor.putBoolean("key_start_with_camera", isChecked);
                editor.commit();
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
