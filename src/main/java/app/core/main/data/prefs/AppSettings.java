/*
 * Static shortcut that returns DataManager.getInstance for the given context and keeps no state of
 * its own.
 */
package app.core.main.data.prefs;

import android.content.Context;

import app.scanner.core.base.data.DataManager;

/**
 * Another name for the app's one preferences holder, DataManager.
 */
public final class AppSettings {
    public static DataManager get(Context context) {
        return DataManager.getInstance(context);
    }
}
