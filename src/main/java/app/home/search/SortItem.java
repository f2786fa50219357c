package app.home.search;

import app.sort.SortOrder;

/* Sort Item Structure */
public final class SortItem {
    /* Class Variables */
    public SortOrder sortBy;

    /* Class Functions */
    public SortItem(SortOrder sortBy, boolean isLoading, int defaultsMask) {
        // bit of the defaulted boolean argument; its value is not used
        int loadingDefaulted = defaultsMask & 2;
        // Only sortBy is stored; isLoading and defaultsMask do not change the item.
        this.sortBy = sortBy;
    }

}
