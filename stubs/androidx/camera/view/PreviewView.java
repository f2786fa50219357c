package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import p.d.b.j2;

/**
 * Stand-in for androidx.camera.view.PreviewView (camera-view, not served here): a FrameLayout
 * that shows the stand-in camera's frame once a preview hands it a surface request (f), and
 * returns the current frame from getBitmap() (null before that).
 */
public class PreviewView extends FrameLayout {
    private j2.SurfaceRequest request;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The surface provider's onSurfaceRequested. */
    public void f(j2.SurfaceRequest request) {
        this.request = request;
        setBackground(new BitmapDrawable(getResources(), request.frame()));
    }

    public Bitmap getBitmap() {
        return request == null ? null : request.frame();
    }
}
