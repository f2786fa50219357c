/*
 * Looks up strings in the language chosen in preferences rather than the device's. It applies that
 * locale to a private copy of the app configuration and reads resources through a context built
 * from it.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import ui.base.Preferences;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedResources {
    public final Context context;
    public Configuration configuration;
    public Preferences preferences;

    public LocalizedResources(Context context2) {
        this.context = context2;
        this.preferences = new Preferences(context2);
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "mContext.resources");
        Configuration configuration2 = resources.getConfiguration();
        // A copy, so setLocale below changes only this object and not the resources' own
        // configuration.
        this.configuration = new Configuration(configuration2);
    }

    public final String getLocalizedString(int i) {
        // Read on every call, so a new choice applies without rebuilding this object; "en" when
        // nothing is stored.
        String language = this.preferences.getString("selected_language", "en");
        this.configuration.setLocale(new Locale(language));
        Context createConfigurationContext = this.context.createConfigurationContext(this.configuration);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "localizedContext");
        Resources resources = createConfigurationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "localizedContext.resources");
        String string = resources.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getLocalizedResources(pr…NGUAGE)).getString(resId)");
        return string;
    }
}
