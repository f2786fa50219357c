/*
 * Holds a reusable Path, a solid-fill anti-aliased Paint, and a callback that builds a path for a
 * given width and height.
 */
package app.ui.status.shape;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShapeDrawer implements Shape {

    public PathProvider callback;

    public final Path path = new Path();

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface PathProvider {
        Path createPath(int width, int height);

        boolean isReady();
    }

    {
        // Runs before any constructor body, so every instance starts with this paint setup.
        paint.setColor(-16777216);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.0F);
    }
}
