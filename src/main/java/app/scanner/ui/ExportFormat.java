/*
 * Export choices, each carrying a display name that starts as its constant's name and can be
 * changed at run time for every user of that constant.
 */
package app.scanner.ui;

public enum ExportFormat {

    PDF("PDF"),
    JPEG("JPEG"),
    JPG("JPG");

    public String downloadAsName;

    ExportFormat(String downloadAsName) {
        this.downloadAsName = downloadAsName;
    }

    public final String getDownloadAsName() {
        return this.downloadAsName;
    }

    public final void setDownloadAsName(String downloadAsName) {
        this.downloadAsName = downloadAsName;
    }
}
