package p.d.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for androidx.camera.core.Camera (shrunk p.d.b.d1). androidx.camera is not served here
 * and a camera is a device, so this is the one back camera of the stand-in: a fixed lens (zoom
 * 1.0 to 1.0) whose frames come from an image file.
 *
 * Frames: the system property snapscan.camera.frame names an image file (JPEG or PNG); each frame
 * is that image as it is at the time of the call. Without the property, or when the file can not
 * be decoded, each frame is a plain grey 640 x 480 image. ImageCapture.takePicture writes the
 * frame as JPEG; PreviewView shows it and returns it from getBitmap().
 */
public final class d1 {
    public static final String FRAME_PROPERTY = "snapscan.camera.frame";

    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f, 1f));
    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl();

    /** CameraInfo. */
    public CameraInfo c() {
        return cameraInfo;
    }

    /** CameraControl. */
    public CameraControl b() {
        return cameraControl;
    }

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

    public final class CameraInfo {
        /** getZoomState. */
        public LiveData<ZoomState> g() {
            return zoomState;
        }
    }

    public final class CameraControl {
        /** setZoomRatio: clamped to the lens's range. */
        public void c(float ratio) {
            ZoomState state = zoomState.getValue();
            zoomState.postValue(new ZoomState(Math.max(1f, Math.min(ratio, state.a())), state.a()));
        }

        /** A fixed-lens device: no torch to switch. */
        public void enableTorch(boolean on) {
        }

        /** A fixed-lens device: no focus to drive. */
        public void enableAutoFocus(boolean on) {
        }
    }

    public static final class ZoomState {
        private final float ratio;
        private final float maxRatio;

        ZoomState(float ratio, float maxRatio) {
            this.ratio = ratio;
            this.maxRatio = maxRatio;
        }

        /** getMaxZoomRatio. */
        public float a() {
            return maxRatio;
        }

        /** getZoomRatio. */
        public float d() {
            return ratio;
        }
    }
}
