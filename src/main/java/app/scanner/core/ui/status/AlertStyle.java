/*
 * Pairs a colour resource id with a drawable resource id that together style a banner.
 */
package app.scanner.core.ui.status;

/**
 * Look of an alert banner: its background colour and its icon.
 */
public class AlertStyle {
    public final int colorRes;
    public final int iconRes;

    public AlertStyle(int colorRes, int iconRes) {
        this.colorRes = colorRes;
        this.iconRes = iconRes;
    }
}
