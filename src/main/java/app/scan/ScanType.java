/*
 * Two scan modes with display names. ScanActionFragment matches these names to restore the
 * carousel position.
 */
package app.scan;

public enum ScanType {
    DOCUMENT("Document"),
    QR_CODE("QR Code");
    
    public final String scanTypeName;

    ScanType(String str) {
        this.scanTypeName = str;
    }

    public final String getScanTypeName() {
        return this.scanTypeName;
    }
}
