package p.d.b;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import androidx.camera.core.impl.MutableOptionsBundle;

/**
 * Stand-in for androidx.camera.core.ImageCapture (not served here; shrunk subclass p.d.b.t1).
 * takePicture writes the bound stand-in camera's current frame (see d1) as a JPEG to the file of
 * the options and reports to the callback on the given executor, as CameraX does. Only file
 * output is supported.
 */
public class ImageCapture extends t2 {
    ImageCapture(MutableOptionsBundle options) {
        super(options);
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            d1 bound = camera;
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

    public static final class OutputFileResults {
    }
}
