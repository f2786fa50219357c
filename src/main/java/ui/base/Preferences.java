/*
 * Typed access to the app's private settings file. Each getter returns the given default when the
 * key is absent; only booleans are written through this class.
 */
package ui.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and flags. Every instance reads and writes the same SharedPreferences file,
 * so a value written through one is read through any other.
 */
public class Preferences {
    public static final String FILE_NAME = "snapscan_preferences";

    public final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // MODE_PRIVATE keeps the file readable by this app alone.
        this.sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply changes the in-memory values at once and writes the file in the background, so a
        // read straight after sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
