package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

/**
 * Stand-in for androidx.camera.core.ImageCapture (not served here). takePicture writes the bound
 * stand-in camera's current frame (see Camera) as a JPEG to the file of the options and reports
 * to the callback on the given executor, as CameraX does. Only file output is supported.
 */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    ImageCapture(MutableOptionsBundle options) {
        super(options);
    }

    public void setTargetRotation(int rotation) {
        // The options bundle stores nothing, so unlike CameraX the rotation never reaches the
        // saved JPEG.
        options.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Config.OptionPriority.OPTIONAL, rotation);
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        // Capture and write run on this executor too; CameraX uses it only for callbacks.
        executor.execute(() -> {
            Camera bound = camera;
            if (bound == null) {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera", null));
                return;
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                bound.frame().compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("Failed to write the image", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults());
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        /** Only the file is used; the other outputs (content resolver, stream) are not supported. */
        public OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection,
                ContentValues contentValues, OutputStream outputStream, Object metadata) {
            this.file = file;
        }
    }

    /**
     * Empty, unlike CameraX's, whose getSavedUri tells where the image was saved.
     */
    public static final class OutputFileResults {
    }

    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }

        public ImageCapture build() {
            return new ImageCapture(mutableConfig);
        }
    }
}
