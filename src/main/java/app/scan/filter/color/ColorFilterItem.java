/*
 * Wraps one FilterType as a row of the colour filter list.
 */
package app.scan.filter.color;

import android.net.Uri;

public final class ColorFilterItem {
    public final FilterType filterType;

    public ColorFilterItem(Uri uri, FilterType filterType) {
        this.filterType = filterType;
    }
}
