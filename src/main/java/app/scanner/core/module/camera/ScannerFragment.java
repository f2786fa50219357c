/*
 * Runs a polling loop on the main thread over a CameraX preview. The camera is bound once
 * permission is held and the fragment is resumed. scanFrame then re-posts itself every
 * SCAN_INTERVAL_MS, and onPause stops the loop so the next resume can bind again. The preview
 * field doubles as the "camera started" flag shared by startCamera and onPause, and lastText
 * carries over from frame to frame to drop repeats.
 */
package app.scanner.core.module.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.LinkedHashSet;

/**
 * Live QR code scanner: previews the back camera and decodes its frames with ZXing while resumed.
 * Each decoded code whose text differs from the last one goes to callback; as its own callback,
 * the fragment reports the text to listener. The arguments key_auto_focus and key_use_flash set
 * the camera's focus mode and torch.
 */
public final class ScannerFragment extends Fragment implements DecodeCallback {
    /**
     * At 200 ms between ticks the loop tries at most five decodes a second, and each decode also
     * takes time on the main thread.
     */
    private static final long SCAN_INTERVAL_MS = 200;

    public ScanListener listener;
    public DecodeCallback callback;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanNextFrame = this::scanFrame;
    private PreviewView previewView;
    private Preview preview;
    /**
     * Text of the last reported code. It is not cleared by onPause, so the same code shown again
     * after a resume is not reported a second time.
     */
    private String lastText;

    public static String autoFocusKey() {
        return "key_auto_focus";
    }

    public static String useFlashKey() {
        return "key_use_flash";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        previewView = new PreviewView(requireContext());
        return previewView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for the camera once the view exists. The request code is not checked when the
        // answer arrives.
        if (!hasCameraPermission()) {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, 3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Around a permission grant, both this and onRequestPermissionsResult may try to start the
        // camera. The null check on preview in startCamera turns the second call into a no-op.
        if (hasCameraPermission()) {
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera starts only while the fragment is resumed, so a grant that arrives while
        // paused waits for onResume.
        if (isResumed() && hasCameraPermission()) {
            startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the pending tick ends the scan loop. Clearing preview lets the next onResume
        // bind a fresh Preview instead of returning early.
        handler.removeCallbacks(scanNextFrame);
        preview = null;
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void startCamera() {
        // The camera is already bound since the last resume, so this avoids a second Preview and a
        // second scan loop.
        if (preview != null) {
            return;
        }
        // The filter set picks the back-facing lens and is wrapped in a CameraSelector below.
        LinkedHashSet<CameraFilter> backCamera = new LinkedHashSet<>();
        backCamera.add(new LensFacingCameraFilter(CameraSelector.LENS_FACING_BACK));
        preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // Binding to the view's lifecycle owner ties the camera to the fragment's view rather than
        // to the fragment object.
        Camera camera = CameraX.bindToLifecycle(getViewLifecycleOwner(), new CameraSelector(backCamera), preview);
        // Without arguments the defaults apply: auto focus on, torch off.
        Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;
        camera.getCameraControl().enableAutoFocus(args.getBoolean(autoFocusKey(), true));
        camera.getCameraControl().enableTorch(args.getBoolean(useFlashKey(), false));
        // The first frame is tried right away, and scanFrame schedules every later one.
        handler.post(scanNextFrame);
    }

    private void scanFrame() {
        // getBitmap returns null until the preview shows frames, so such a tick just waits for the
        // next one.
        Bitmap frame = previewView.getBitmap();
        Result result = frame == null ? null : decode(frame);
        // A code held in view is decoded on every tick but passed on only once, because only a
        // change of text is reported.
        if (result != null && !result.getText().equals(lastText)) {
            lastText = result.getText();
            if (callback != null) {
                callback.onDecoded(result);
            }
        }
        // Re-posted whether or not a code was found, so only onPause ends the loop.
        handler.postDelayed(scanNextFrame, SCAN_INTERVAL_MS);
    }

    private static Result decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One int per pixel: a 1080x1920 frame needs 2,073,600 ints, about 8 MB, on every tick.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    public void onDecoded(Result result) {
        // Only the text goes on to the listener. Nothing happens when no listener is set.
        if (listener != null) {
            listener.onScanResult(result.getText());
        }
    }

    public interface ScanListener {
        void onScanResult(String text);
    }
}
