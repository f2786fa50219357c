package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for androidx.camera.core.Camera. androidx.camera is not served here and a camera is a
 * device, so this is the one back camera of the stand-in: a fixed lens (zoom 1.0 to 1.0) whose
 * frames come from an image file.
 *
 * Frames: the system property snapscan.camera.frame names an image file (JPEG or PNG); each frame
 * is that image as it is at the time of the call. Without the property, or when the file can not
 * be decoded, each frame is a plain grey 640 x 480 image. ImageCapture.takePicture writes the
 * frame as JPEG; PreviewView shows it and returns it from getBitmap().
 */
public final class Camera {
    public static final String FRAME_PROPERTY = "snapscan.camera.frame";

    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f, 1f));
    private final CameraInfo cameraInfo = new CameraInfo(zoomState);
    private final CameraControl cameraControl = new CameraControl(zoomState);

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    /**
     * CameraX's Camera has no such method; frames come from the device through bound use cases.
     * Each call here reopens the file, and a missing one gives grey.
     */
    public Bitmap frame() {
        String path = System.getProperty(FRAME_PROPERTY);
        Bitmap frame = null;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                frame = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                frame = null;
            }
        }
        if (frame == null) {
            frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
        }
        return frame;
    }
}
