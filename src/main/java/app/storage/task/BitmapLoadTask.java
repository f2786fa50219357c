/*
 * Runs one decode on AsyncTask's background thread. doInBackground opens the uri through the
 * content resolver and decodes it, then onPostExecute passes the result, possibly null, to the
 * callback.
 */
package app.storage.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

import app.storage.callback.BitmapCallback;

/**
 * Decodes the image behind a file or content uri off the main thread and hands it to the callback.
 */
public class BitmapLoadTask extends AsyncTask<Uri, Void, Bitmap> {
    private final Context context;
    private final BitmapCallback callback;

    public BitmapLoadTask(Context context, BitmapCallback callback) {
        // Keeping the application context means a running task never holds the activity that
        // started it.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Uri... uris) {
        // Only uris[0] is read. An IOException, including a missing file, gives null, as does data
        // BitmapFactory cannot decode.
        try (InputStream in = context.getContentResolver().openInputStream(uris[0])) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        callback.onBitmapLoaded(bitmap);
    }
}
