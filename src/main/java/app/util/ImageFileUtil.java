/*
 * Helpers for scanned images on disk. saveBitmap writes a bitmap to a JPEG temp file named from
 * the time and the app name, and may copy it to the album via addToAlbum. deleteRecursive clears a
 * directory tree depth-first, and correctOrientation and rotateBitmap produce turned bitmaps. JPEG
 * quality and album saving come from the preferences held by DataManager.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import in.dortavel.scanner.R;

import app.scanner.core.base.data.DataManager;
import ui.base.Preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class ImageFileUtil {
    public static final ImageFileUtil instance = new ImageFileUtil();

    /**
     * Writes bitmap as a JPEG at the scan quality setting into a new temp file in directory file,
     * adds it to the picture album when that setting is on, and returns its absolute path. A null
     * bitmap, or a file that cannot be made or written, returns null.
     */
    public static final String saveBitmap(Context context, Bitmap bitmap, File file) {
        if (bitmap == null) {
            return null;
        }
        try {
            DateFormatSymbols symbols = new DateFormatSymbols(Locale.getDefault());
            // Fixed lowercase am/pm strings keep that marker the same across locales that use
            // other markers.
            symbols.setAmPmStrings(new String[]{"am", "pm"});
            // 12-hour time with the marker and a colon, so a name reads year_month_day_hour:minute
            // am; the colon is part of the file name.
            String format = new SimpleDateFormat("yyyy_MM_dd_hh:mm aa", symbols).format(new Date());
            String str = format + " " + context.getString(R.string.app_name);
            try {
                // createTempFile adds a unique number between this prefix and .jpg, so two saves
                // in the same minute do not collide. The prefix must be at least three characters
                // long, which the date part satisfies.
                File createTempFile = File.createTempFile(str, ".jpg", file);
                Intrinsics.checkNotNullExpressionValue(createTempFile, "File.createTempFile(fileName, \".jpg\", file)");
                file = createTempFile;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                Preferences preferences = DataManager.getInstance(context).preferences;
                try {
                    // Quality comes from the key_scan_image_sie setting, 50 when unset. compress
                    // takes 0 to 100, and lower values give smaller, lossier files.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, preferences.getInt("key_scan_image_sie", 50), fileOutputStream);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                // The album copy runs only after the stream is closed, so it reads the complete
                // JPEG. It swallows its own errors, so a failed copy still returns the path.
                if (preferences.getBoolean("key_auto_save_scans_to_album", false)) {
                    addToAlbum(context, file);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
            return file.getAbsolutePath();
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    /**
     * Adds a copy of the JPEG file to the device's picture album (MediaStore images); a failure is
     * only printed.
     */
    public static final void addToAlbum(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = new FileInputStream(file);
             OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes file and, for a directory, everything under it, children before parent, since
     * File.delete does not remove a non-empty directory. i is the current depth; at 10000 or more
     * nothing is deleted, which bounds the recursion. For root holding a/b.txt, calling with 0
     * deletes b.txt at depth 1, then a, then root. A null directory listing throws
     * NullPointerException.
     */
    public final void deleteRecursive(File file, int i) {
        boolean z;
        // Recursion stops at a fixed nesting depth
        if (i < 10000) {
            if (file != null) {
                if (file.isDirectory()) {
                    File[] listFiles2 = file.listFiles();
                    if (listFiles2 != null) {
                        if (listFiles2.length == 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (!z) {
                            File[] listFiles = file.listFiles();
                            if (listFiles == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            int length = listFiles.length;
                            for (int i2 = 0; i2 < length; i2++) {
                                File file2 = listFiles[i2];
                                Intrinsics.checkNotNullExpressionValue(file2, "value");
                                if (!file2.isDirectory()) {
                                    deleteFile(file2);
                                } else {
                                    if (file2.listFiles() != null) {
                                        File[] listFiles3 = file2.listFiles();
                                        if (listFiles3 == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (listFiles3.length == 0) {
                                            deleteFile(file2);
                                            continue;
                                        }
                                    }
                                    deleteRecursive(file2, i + 1);
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // Runs for plain files too, and for a directory only after its children are
                // handled.
                deleteFile(file);
            }
        }
    }

    /**
     * Deletes one file or empty directory. Exceptions are swallowed and the boolean result is not
     * returned, so a caller gets no sign of failure.
     */
    public final void deleteFile(File file) {
        try {
            file.delete();
        } catch (Exception unused) {
        }
    }

    /**
     * Returns bitmap turned to match the EXIF orientation read from uri. Only content and file
     * URIs are read; another scheme, a missing stream or an IOException counts as 0. Orientations
     * 0, 1 or unknown return bitmap itself. Otherwise a new bitmap is built and the source is not
     * recycled, so the caller owns both.
     */
    public final Bitmap correctOrientation(ContentResolver contentResolver, Uri uri, Bitmap bitmap) {
        ExifInterface exif;
        int i;
        Matrix transform;
        if (!Intrinsics.areEqual("content", uri.getScheme()) && !Intrinsics.areEqual("file", uri.getScheme())) {
            i = 0;
        } else {
            exif = null;
            try {
                InputStream openInputStream = contentResolver.openInputStream(uri);
                if (openInputStream != null) {
                    try {
                        exif = new ExifInterface(openInputStream);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(openInputStream, th);
                        throw th;
                    }
                    // A failure while closing keeps the attributes already read
                    CloseableKt.closeFinally(openInputStream, null);
                }
            } catch (IOException unused) {
            }
            if (exif != null) {
                i = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } else {
                i = 0;
            }
        }
        // Cases follow the EXIF orientation codes: 2 and 4 mirror, 3 turns 180, 6 and 8 turn 90
        // one way or the other, and 5 and 7 turn and then mirror horizontally, since postScale is
        // applied after postRotate.
        switch (i) {
            case 2:
                Matrix matrix = new Matrix();
                matrix.postScale(-1.0f, 1.0f);
                transform = matrix;
                break;
            case 3:
                Matrix matrix2 = new Matrix();
                matrix2.postRotate(180.0f);
                transform = matrix2;
                break;
            case 4:
                Matrix matrix3 = new Matrix();
                matrix3.postScale(1.0f, -1.0f);
                transform = matrix3;
                break;
            case 5:
                Matrix matrix4 = new Matrix();
                matrix4.postRotate(90.0f);
                matrix4.postScale(-1.0f, 1.0f);
                transform = matrix4;
                break;
            case 6:
                Matrix matrix5 = new Matrix();
                matrix5.postRotate(90.0f);
                transform = matrix5;
                break;
            case 7:
                Matrix matrix6 = new Matrix();
                matrix6.postRotate(-90.0f);
                matrix6.postScale(-1.0f, 1.0f);
                transform = matrix6;
                break;
            case 8:
                Matrix matrix7 = new Matrix();
                matrix7.postRotate(-90.0f);
                transform = matrix7;
                break;
            default:
                transform = null;
                break;
        }
        if (transform != null) {
            if (bitmap != null) {
                // With orientation 6, a 4000x3000 bitmap comes back 3000x4000, and filtering
                // smooths the resampled pixels. A transform with a null bitmap throws
                // NullPointerException.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        return bitmap;
    }

    /**
     * Rotates by i degrees and recycles the source unless it is returned as it is (no turn on an
     * immutable bitmap), so callers must use only the returned bitmap.
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, int i) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) i);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // For example, i = 90 on a 400x300 bitmap gives a new 300x400 one, and the 400x300 source
        // is recycled.
        if (createBitmap != bitmap) {
            bitmap.recycle();
        }
        Intrinsics.checkNotNullExpressionValue(createBitmap, "rotatedImg");
        return createBitmap;
    }
}
