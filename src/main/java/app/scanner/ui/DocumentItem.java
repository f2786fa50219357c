/*
 * Mutable record for one listed document: its paths, file, thumbnail, OCR text, creation time and
 * selection flag.
 */
package app.scanner.ui;

import android.graphics.Bitmap;

import java.io.File;

public final class DocumentItem {
    public String name;
    public Bitmap thumbnail;
    public String path;
    public String thumbnailPath;
    public File file;
    public String ocrText;
    public long createdAt;
    public boolean selected;
}
