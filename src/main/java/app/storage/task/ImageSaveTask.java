/*
 * Saves one bitmap on a background thread into a folder under the public Pictures directory, then
 * hands the resulting path to the callback on the main thread. The target folder depends on the
 * shared ScanState.lastPath. An empty value means a new dated folder in the app's Pictures folder.
 * A path whose last segment is the app name means a new dated folder inside it. Any other path is
 * used as it is.
 */
package app.storage.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import in.dortavel.scanner.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.common.SaveCallback;
import app.scanner.imaging.ScanState;
import app.util.ImageFileUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageSaveTask extends AsyncTask<Bitmap, Integer, String> {
    public final SaveCallback callback;
    public final Context context;

    public ImageSaveTask(SaveCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public String doInBackground(Bitmap... bitmaps) {
        String imagePath = null;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                this.context.getString(R.string.app_name));
        if (!mediaStorageDir.exists())
            mediaStorageDir.mkdir();

        // Null or empty lastPath builds Pictures/<app name>/<timestamp> <app name>. The next
        // branch compares only the last '/'-separated segment with the app name, so
        // ".../Pictures/<app name>" matches but ".../<app name>/sub" does not.
        if ((ScanState.lastPath == null || ScanState.lastPath.length() == 0)) {
            String path = mediaStorageDir.getAbsolutePath() + File.separator + getNewPath(this.context);
            mediaStorageDir = new File(path);
            if (!mediaStorageDir.exists())
                mediaStorageDir.mkdir();
            imagePath = ImageFileUtil.saveBitmap(context, bitmaps[0], mediaStorageDir);

        } else if (ScanState.lastPath != null && Intrinsics.areEqual(StringsKt.split(ScanState.lastPath, new String[]{"/"}, false, 0).get
                (StringsKt.split(ScanState.lastPath, new String[]{"/"}, false, 0).size() - 1), this.context.getString(R.string.app_name))) {
            // A new dated folder inside the app folder; lastPath is left as it is
            String path = ScanState.lastPath + File.separator + getNewPath(this.context);
            mediaStorageDir = new File(path);
            if (!mediaStorageDir.exists())
                mediaStorageDir.mkdir();
            return ImageFileUtil.saveBitmap(context, bitmaps[0], mediaStorageDir);
        } else {
            // File.mkdir creates only the final directory level, so this succeeds only if the
            // parent of lastPath already exists.
            mediaStorageDir = new File(ScanState.lastPath);
            if (!mediaStorageDir.exists())
                mediaStorageDir.mkdir();
            imagePath = ImageFileUtil.saveBitmap(context, bitmaps[0], mediaStorageDir);
        }
        // Cleared so the next save falls back to the default location unless a caller sets
        // lastPath again.
        ScanState.lastPath = null;
        return imagePath;

    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        this.callback.onSaved(s);
    }

    private String getNewPath(Context context) {
        // With seconds as the finest unit, two saves within the same second get the same folder
        // name, and the exists check then reuses that folder.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH:mm ss", Locale.getDefault());
        String date = simpleDateFormat.format(new Date());
        return date + " " + context.getString(R.string.app_name);
    }
}
