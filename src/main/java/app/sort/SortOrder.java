/*
 * Lists the six document sort orders with their display labels. SortAdapter matches stored sort
 * names against these labels case-sensitively, so editing a label changes which row shows as
 * selected.
 */
package app.sort;

public enum SortOrder {
    CREATE_DATE_OLDEST_FIRST("Create Date (Oldest first)"),
    CREATE_DATE_NEWEST_FIRST("Create Date (Newest first)"),
    UPDATE_DATE_OLDEST_FIRST("Update Date (Oldest first)"),
    UPDATE_DATE_NEWEST_FIRST("Update Date (Newest first)"),
    DOC_NAME_ASCENDING("Doc Name (A to Z)"),
    DOC_NAME_DESCENDING("Doc Name (Z to A)");

    public final String sortByName;

    SortOrder(String sortByName) {
        this.sortByName = sortByName;
    }

    public final String getSortByName() {
        return this.sortByName;
    }
}
