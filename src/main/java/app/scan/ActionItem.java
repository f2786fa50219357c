package app.scan;

/**
 * Wraps a scan type for ActionTypeAdapter. Only the type is stored.
 */
public final class ActionItem {
    public ScanType type;

    public ActionItem(ScanType scanType, boolean selected, int defaults) {
        // the second argument and this mask are unused
        boolean hasDefault = (defaults & 2) != 0;
        this.type = scanType;
    }
}
