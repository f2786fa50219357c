/*
 * Clips this view to an arched outline. On every size change the clip path in shape is emptied
 * and, if the provider reports the view ready, refilled from createPath with the new width and
 * height. draw then clips the canvas to that path for the whole draw pass. While the path is
 * empty, before the first size or while the view is no taller than arcHeight, nothing is clipped
 * and the view draws as a plain rectangle.
 */
package in.dortavel.snapscan.widgets.arc_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.status.shape.ShapeDrawer;

/**
 * A FrameLayout whose background and children are clipped to a shape with a convex arc along its
 * top edge. The ShapeDrawer holds the clip path, rebuilt from its PathProvider on each size change.
 */
public class ArcView extends FrameLayout {
    public final ShapeDrawer shape = new ShapeDrawer();
    /** How far the middle of the top edge rises above its corners, in pixels. */
    public final float arcHeight;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 dp in pixels; at density 2 this is 48 px.
        arcHeight = 24 * getResources().getDisplayMetrics().density;
        shape.callback = new ShapeDrawer.PathProvider() {
            @Override
            public Path createPath(int width, int height) {
                Path path = new Path();
                path.moveTo(0, arcHeight);
                // The control point sits at -arcHeight, so the curve's middle, a quarter start
                // plus half control plus a quarter end, lands at y = 0: the edge rises from
                // arcHeight at the corners to the very top at mid-width.
                path.quadTo(width / 2f, -arcHeight, width, arcHeight);
                path.lineTo(width, height);
                path.lineTo(0, height);
                path.close();
                return path;
            }

            @Override
            public boolean isReady() {
                // Reads the view's own size, which is already the new one when onSizeChanged asks;
                // a height at or below arcHeight leaves no room under the corners.
                return getWidth() > 0 && getHeight() > arcHeight;
            }
        };
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Emptied first so a view that is not ready keeps no outline from an earlier size, and
        // draw then skips the clip.
        shape.path.reset();
        if (shape.callback.isReady()) {
            shape.path.set(shape.callback.createPath(w, h));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring to this count keeps the clip from reaching anything the parent
        // draws after this view.
        int saved = canvas.save();
        if (!shape.path.isEmpty()) {
            canvas.clipPath(shape.path);
        }
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
