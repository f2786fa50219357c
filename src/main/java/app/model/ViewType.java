/*
 * List layout choices, each carrying a fixed int code (linear 1, grid 2) that getViewType returns.
 */
package app.model;

public enum ViewType {
    VIEW_TYPE_LINEAR(1),
    VIEW_TYPE_GRID(2);

    public final int viewType;

    ViewType(int i) {
        this.viewType = i;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
