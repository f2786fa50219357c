/*
 * Concrete banner styles built from app resources. ALERT pairs the alert colour with the alert
 * icon.
 */
package app.scanner.core.ui.status;

import in.dortavel.scanner.R;

/**
 * The banner styles the app shows.
 */
public final class Style extends AlertStyle {
    public static final Style ALERT = new Style(R.color.banner_alert, R.drawable.ic_banner_alert);

    public Style(int colorRes, int iconRes) {
        super(colorRes, iconRes);
    }
}
