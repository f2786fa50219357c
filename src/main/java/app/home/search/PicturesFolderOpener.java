/*
 * Refreshes the home screen's document list when a delete finishes. The file's parent path must
 * contain the app_name string, matched case-sensitively because ignoreCase is false. In that case
 * the fragment switches to a linear layout and reloads documents from the app_name subfolder of
 * the public Pictures directory. A null file, a file with no parent, or a parent path without
 * app_name leaves the fragment untouched.
 */
package app.home.search;

import android.os.Environment;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.home.fragment.HomeFragment;

import java.io.File;

import app.main.scanner.callback.DeleteCallback;

import kotlin.text.StringsKt;

/* Reloads the app's pictures folder when the file's parent path contains the app name */
public final class PicturesFolderOpener implements DeleteCallback {
    /* Class Variables */
    public final HomeFragment fragment;
    public final File file;

    public PicturesFolderOpener(HomeFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onDeleted() {
        // File.getParent returns null for a path with no parent, so a root-level file ends here
        // the same way a null file does.
        String parent = file == null ? null : file.getParent();
        if (parent != null) {
            String parentName = file.getParent();
            String appName = fragment.getString(R.string.app_name);
            if (StringsKt.contains(parentName, appName, false)) {
                fragment.setLinearLayoutManager();
                // The reload path is always Pictures/<app_name> and is never taken from the
                // deleted file, so any matching parent folder reloads that one folder.
                fragment.refreshDocuments(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).
                        getAbsolutePath() + File.separator + fragment.getString(R.string.app_name));
            }


        }
    }
}
