package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/**
 * Stand-in for androidx.camera.view.PreviewView (camera-view, not served here): a FrameLayout
 * that shows the stand-in camera's frame once a preview hands its surface provider a surface
 * request, and returns the current frame from getBitmap() (null before that).
 */
public class PreviewView extends FrameLayout {
    private SurfaceRequest request;

    private final Preview.SurfaceProvider surfaceProvider = request -> {
        this.request = request;
        // Shows one still frame as background per request; CameraX streams frames into a child
        // surface.
        setBackground(new BitmapDrawable(getResources(), request.frame()));
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public Bitmap getBitmap() {
        return request == null ? null : request.frame();
    }
}
