package app.scan;

import android.content.Intent;
import android.net.Uri;

import app.scanner.core.base.data.DataManager;
import app.scanner.imaging.ScanState;
import app.util.ImageFileUtil;

import in.dortavel.snapscan.module.document.ActivityBeautify;

import java.io.File;

import p.d.b.ImageCapture;
import p.d.b.ImageCaptureException;
import p.s.MutableLiveData;

import u.n.c.Intrinsics;

/**
 * Handles the outcome of one capture into file. On success, that same file becomes the uri handed
 * on.
 */
public final class ImageSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final File file;
    public final CameraFragment fragment;

    public ImageSavedCallback(CameraFragment cameraFragment, File file) {
        this.fragment = cameraFragment;
        this.file = file;
    }

    @Override
    public void onError(ImageCaptureException exception) {
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        File absoluteFile = this.file.getAbsoluteFile();
        Intrinsics.b(absoluteFile, "file.absoluteFile");
        Uri fromFile = Uri.fromFile(absoluteFile);
        Intrinsics.b(fromFile, "Uri.fromFile(this)");
        if (DataManager.getInstance(this.fragment.requireContext()).preferences.getBoolean("key_auto_save_original_pictures_to_album", false)) {
            ImageFileUtil.addToAlbum(this.fragment.requireContext(), absoluteFile);
        }
        // pointsByIndex and bitmap are cleared before the new uri is set, so state from an earlier
        // capture is never paired with this image.
        ScanState.pointsByIndex = null;
        ScanState.bitmap = null;
        ScanState.uri = fromFile;
        ScanViewModel scanViewModel = this.fragment.viewModel;
        if (scanViewModel != null) {
            MutableLiveData<Uri> resultUri = scanViewModel.resultUriLive;
            if (resultUri != null) {
                resultUri.j(fromFile);
            }
        }
        // requireActivity() throws if the fragment is no longer attached by the time the save
        // completes.
        Intent intent = new Intent(this.fragment.requireActivity(), ActivityBeautify.class);
        intent.putExtra("key_is_start_for_result", false);
        this.fragment.startActivity(intent);
    }
}
