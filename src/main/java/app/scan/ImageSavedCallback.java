/*
 * Handles the result of a capture started by CameraFragment.takePicture. If saving fails, it
 * deletes the file and shows a toast. If saving succeeds, it may copy the picture to the album,
 * then resets the static ScanState so only the new image's Uri is set. It then posts that Uri to
 * the fragment's view model and starts ActivityBeautify.
 */
package app.scan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.scanner.core.base.data.DataManager;
import app.scanner.imaging.ScanState;
import app.util.ImageFileUtil;

import in.dortavel.scanner.R;
import in.dortavel.snapscan.module.document.ActivityBeautify;

import java.io.File;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final File file;
    public final CameraFragment fragment;

    public ImageSavedCallback(CameraFragment cameraFragment, File file) {
        this.fragment = cameraFragment;
        this.file = file;
    }

    /** The file that was not written is deleted, and the user is told that the capture failed. */
    @Override
    public void onError(ImageCaptureException exception) {
        this.file.delete();
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // Toasts have to be shown on the UI thread, and this callback arrives on the camera
            // executor.
            activity.runOnUiThread(() -> Toast.makeText(activity, R.string.scanner_capture_failed, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // The fragment may have left its activity while the picture was saved: then nothing is
        // handed on.
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        File absoluteFile = this.file.getAbsoluteFile();
        Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
        Uri fromFile = Uri.fromFile(absoluteFile);
        Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(this)");
        // Copying to the album is opt-in. The preference counts as false if it was never set.
        if (DataManager.getInstance(activity).preferences.getBoolean("key_auto_save_original_pictures_to_album", false)) {
            ImageFileUtil.addToAlbum(activity, absoluteFile);
        }
        // Points and bitmap from any earlier image are cleared before the new Uri is stored, so
        // nothing computed for a previous capture carries over.
        ScanState.pointsByIndex = null;
        ScanState.bitmap = null;
        ScanState.uri = fromFile;
        ScanViewModel scanViewModel = this.fragment.viewModel;
        if (scanViewModel != null) {
            MutableLiveData<Uri> resultUri = scanViewModel.resultUriLive;
            if (resultUri != null) {
                // Uses postValue rather than setValue, because this callback does not run on the
                // main thread.
                resultUri.postValue(fromFile);
            }
        }
        Intent intent = new Intent(activity, ActivityBeautify.class);
        intent.putExtra("key_is_start_for_result", false);
        activity.startActivity(intent);
    }
}
