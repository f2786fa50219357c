/*
 * Converts the page size list to JSON with Gson and keeps it as one string under
 * "key_pdf_settings" in the Preferences wrapper's SharedPreferences, and loadSizes reads it back
 * with the same list type.
 */
package app.sort.settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ui.base.Preferences;

public final class PdfSettingsStore {
    public static final void saveSizes(Preferences preferences, ArrayList<DisplayPdfOption> sizes) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<? extends DisplayPdfOption>>() {}.getType();
        StringWriter out = new StringWriter();
        gson.toJson(sizes, type, out);
        String json = out.toString();
        if (preferences == null) {
            throw null;
        }
        SharedPreferences.Editor edit = preferences.sharedPreferences.edit();
        edit.putString("key_pdf_settings", json);
        // commit writes synchronously on the calling thread, which here is the UI thread from
        // click and view callbacks.
        edit.commit();
    }

    public static final ArrayList<DisplayPdfOption> loadSizes(Preferences preferences) {
        String json = preferences.getString("key_pdf_settings", null);
        if (json == null || json.length() == 0) {
            // A missing key and an empty string both return null, which callers treat as having no
            // stored list.
            return null;
        }
        Gson gson = new Gson();
        new TypeToken<List<? extends DisplayPdfOption>>() {};
        Type type = new TypeToken<List<? extends DisplayPdfOption>>() {}.getType();
        StringReader reader = new StringReader(json);
        Object obj = gson.fromJson(reader, type);
        // For a List type, Gson builds an ArrayList, and the cast relies on that.
        return (ArrayList) obj;
    }
}
