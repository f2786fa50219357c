/*
 * Keeps one DataManager built on the application context, and the rest of the app reaches its
 * Preferences through that instance. getInstance builds it lazily and rebuilds it when it is
 * handed a different application context.
 */
package app.scanner.core.base.data;

import android.content.Context;

import ui.base.Preferences;

/**
 * The one holder of the app's preferences; AppSettings hands on to it.
 */
public final class DataManager {
    /**
     * Shared by every caller and only reassigned inside the synchronized getInstance.
     */
    private static DataManager instance;

    public final Context context;
    public final Preferences preferences;

    private DataManager(Context context) {
        this.context = context;
        this.preferences = new Preferences(context);
    }

    /** One instance per application. */
    public static synchronized DataManager getInstance(Context context) {
        // The application context is stored instead of the caller's own context, so the holder
        // never keeps an activity.
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new DataManager(application);
        }
        return instance;
    }
}
