/*
 * Deletes a file or folder tree on a background thread, then reports completion on the main thread
 * through the callback.
 */
package app.storage.task;

import android.os.AsyncTask;

import java.io.File;

import app.main.scanner.callback.DeleteCallback;
import app.util.ImageFileUtil;

public final class FileDeleteTask extends AsyncTask<File, Integer, Void> {
    public final DeleteCallback callback;

    public FileDeleteTask(DeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public Void doInBackground(File... files) {
        // Only the first file passed to execute is used; any further arguments are ignored.
        ImageFileUtil.instance.deleteRecursive(files[0], 0);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        this.callback.onDeleted();
    }
}
