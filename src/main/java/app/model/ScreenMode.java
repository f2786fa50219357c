/*
 * Two modes a screen switches between, one for viewing and one for editing.
 */
package app.model;

public enum ScreenMode {
    VIEW_MODE,
    EDIT_MODE
}
