/*
 * Captures a photo to a new timestamped file each time the view model's isEnabledLive flag
 * receives true. It builds on a base camera fragment that supplies imageCapture and
 * cameraExecutor. onViewCreated fetches the view model and observes the flag for the lifetime of
 * the view. Each true value calls takePicture, which passes the file to an ImageSavedCallback that
 * runs on the camera executor. Saving, deleting on failure and moving to the next screen all
 * happen in that callback.
 */
package app.scan;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import in.dortavel.scanner.R;

import app.databinding2.CameraPreviewBaseBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import androidx.camera.core.ImageCapture;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CameraFragment extends app.camera.CameraFragment {
    public CameraPreviewBaseBinding binding;
    /**
     * Set in onViewCreated. ImageSavedCallback reads it to post the saved file's Uri.
     */
    public ScanViewModel viewModel;

    /**
     * Static, so the observer can call it with the fragment passed in explicitly.
     */
    public static final void takePicture(CameraFragment cameraFragment) {
        try {
            // The name is JPEG_ plus the local date and time in yyyyMMdd_HHmmss form and an
            // underscore. createTempFile then adds unique characters and .jpg, so two captures in
            // the same second still get different files. The file is created empty in the app's
            // external pictures folder before the camera writes to it.
            File file = File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_", ".jpg", cameraFragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            if (file != null) {
                ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions(file, null, null, null, null, null);
                Intrinsics.checkNotNullExpressionValue(outputFileOptions, "ImageCapture.OutputFileO\u2026ons.Builder(file).build()");
                ImageCapture imageCapture = cameraFragment.imageCapture;
                // If the base fragment has no imageCapture yet, no picture is taken.
                if (imageCapture != null) {
                    ExecutorService executor = cameraFragment.cameraExecutor;
                    if (executor != null) {
                        // The result callback runs on cameraExecutor, not on the main thread. That
                        // is why ImageSavedCallback uses runOnUiThread and postValue.
                        imageCapture.takePicture(outputFileOptions, executor, new ImageSavedCallback(cameraFragment, file));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including the IOException from createTempFile, is rethrown unchanged
            // without being wrapped. This is why takePicture needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root view.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragmet_camera, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate(\u2026camera, container, false)");
        CameraPreviewBaseBinding cameraPreviewBaseBinding = (CameraPreviewBaseBinding) dataBinding;
        this.binding = cameraPreviewBaseBinding;
        if (cameraPreviewBaseBinding != null) {
            return cameraPreviewBaseBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ScanViewModel scanViewModel = getViewModel(ScanViewModel.class);
        this.viewModel = scanViewModel;
        if (scanViewModel != null) {
            LiveData<Boolean> liveData = scanViewModel.isEnabledLive;
            if (liveData != null) {
                // Observed with the view lifecycle owner, so the observer is removed when the view
                // is destroyed and a rebuilt view registers a new one.
                liveData.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        Boolean enabled = (Boolean) value;
                        Intrinsics.checkNotNullExpressionValue(enabled, "it");
                        // Only true starts a capture and false is ignored. A null value fails the
                        // not-null check above.
                        if (enabled) {
                            CameraFragment.takePicture(CameraFragment.this);
                        }
                    }
                });
            }
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...),
        // which satisfies the compiler's flow checks. In fact the method always throws and never
        // returns.
        throw (T) thrown;
    }
}
