/*
 * Holds four crop corners in image coordinates, draws them shifted by inset, and lets a touch drag
 * the nearest one. setPoints and getPoints copy on the way in and out, so callers never share the
 * PointF objects that dragging moves. getOrderedPoints assigns keys to raw corners and
 * isValidShape checks a corner map, and neither touches the view's own corners.
 */
package in.dortavel.snapscan.module.common.libraries;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import in.dortavel.scanner.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Four draggable corners over the crop image, joined by their edges. Corners are kept in the
 * image's pixel coordinates under keys 0 to 3 (getOrderedPoints gives 0 top-left, 1 bottom-left,
 * 2 top-right, 3 bottom-right); the
 * view is the image's size plus an inset on each side, so corners on the image edge stay whole.
 */
public class PolygonView extends View {
    // Keys in the order the edges join them around the shape.
    private static final int[] RING = {0, 1, 3, 2};

    /**
     * Corner positions by key 0 to 3, in image pixels. Drawing adds inset to them and touch
     * handling subtracts it.
     */
    private final Map<Integer, PointF> points = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Inset in pixels, taken from a dimension and cut to a whole number. It also sets the stroke
     * width (inset/4), the dot radius (inset/2) and the touch reach (2*inset).
     */
    private final float inset;
    /**
     * Key of the corner being dragged, or -1 when no drag is in progress.
     */
    private int dragged = -1;

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inset = (int) getResources().getDimension(R.dimen.instant_space_16dp);
        paint.setColor(ContextCompat.getColor(context, R.color.crop_polygon));
        paint.setStrokeWidth(inset / 4);
    }

    public void setPoints(Map<Integer, PointF> corners) {
        points.clear();
        for (Map.Entry<Integer, PointF> e : corners.entrySet()) {
            points.put(e.getKey(), new PointF(e.getValue().x, e.getValue().y));
        }
        invalidate();
    }

    /** The corners as they stand now, in image coordinates. */
    public Map<Integer, PointF> getPoints() {
        Map<Integer, PointF> copy = new HashMap<>();
        for (Map.Entry<Integer, PointF> e : points.entrySet()) {
            copy.put(e.getKey(), new PointF(e.getValue().x, e.getValue().y));
        }
        return copy;
    }

    /** Keys four points: the left two by x are 0 (upper) and 1, the right two are 2 (upper) and 3. */
    public Map<Integer, PointF> getOrderedPoints(List<PointF> corners) {
        // Sorting a copy leaves the caller's list alone. At least four points are needed, and any
        // beyond the four leftmost are ignored.
        List<PointF> byX = new ArrayList<>(corners);
        Collections.sort(byX, (a, b) -> Float.compare(a.x, b.x));
        Map<Integer, PointF> ordered = new HashMap<>();
        for (int side = 0; side < 2; side++) {
            PointF a = byX.get(side * 2);
            PointF b = byX.get(side * 2 + 1);
            // Smaller y is higher on screen, and on equal y the earlier point in x order counts as
            // upper. For example, (10,90), (12,5), (80,8) and (85,95) give 0=(12,5), 1=(10,90),
            // 2=(80,8) and 3=(85,95).
            ordered.put(side * 2, a.y <= b.y ? a : b);
            ordered.put(side * 2 + 1, a.y <= b.y ? b : a);
        }
        return ordered;
    }

    /** True for a convex, uncrossed shape whose every edge is at least the inset long. */
    public boolean isValidShape(Map<Integer, PointF> corners) {
        // Sign of the first turn, which every later turn must match.
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            PointF a = corners.get(RING[i]);
            PointF b = corners.get(RING[(i + 1) % 4]);
            PointF c = corners.get(RING[(i + 2) % 4]);
            if (a == null || b == null || c == null || Math.hypot(b.x - a.x, b.y - a.y) < inset) {
                return false;
            }
            // The cross product of edges a→b and b→c gives the turn direction at b. For 0=(0,0),
            // 1=(0,100) and 3=(100,100) it is 0·0 − 100·100 = −10000, so the sign is −1, and a
            // square keeps −1 at all four corners.
            int turn = (int) Math.signum((b.x - a.x) * (c.y - b.y) - (b.y - a.y) * (c.x - b.x));
            // A zero turn, meaning three corners in a line, rejects the shape. So does a change of
            // direction, such as the one at the crossing of a bow-tie.
            if (turn == 0 || (sign != 0 && turn != sign)) {
                return false;
            }
            sign = turn;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until four corners are set.
        if (points.size() != 4) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            PointF a = points.get(RING[i]);
            PointF b = points.get(RING[(i + 1) % 4]);
            // Each pass draws the edge leaving RING[i] and the dot on RING[i], so four passes draw
            // every edge and every corner once.
            canvas.drawLine(a.x + inset, a.y + inset, b.x + inset, b.y + inset, paint);
            canvas.drawCircle(a.x + inset, a.y + inset, inset / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moves the touch into image coordinates and clamps it to the image area, which is the
        // view size minus both insets, so a corner cannot be dragged off the image.
        float x = Math.max(0, Math.min(event.getX() - inset, getWidth() - 2 * inset));
        float y = Math.max(0, Math.min(event.getY() - inset, getHeight() - 2 * inset));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = -1;
                // Only corners within 2*inset of the touch can be picked. With inset 16, a touch
                // 14 px right and 14 px below a corner (about 19.8 away) picks it, while one 24 px
                // off each way (about 33.9) does not.
                double nearest = 2 * inset;
                for (Map.Entry<Integer, PointF> e : points.entrySet()) {
                    double d = Math.hypot(e.getValue().x - x, e.getValue().y - y);
                    // Using <= lets a later entry in map iteration order win a tie.
                    if (d <= nearest) {
                        nearest = d;
                        dragged = e.getKey();
                    }
                }
                // Returning false when no corner is near declines the gesture, so its later moves
                // are not delivered here.
                return dragged != -1;
            case MotionEvent.ACTION_MOVE:
                if (dragged != -1) {
                    // Moves the stored PointF in place. Copies made earlier by getPoints do not
                    // follow the drag.
                    points.get(dragged).set(x, y);
                    invalidate();
                }
                return true;
            default:
                // Up, cancel and any other action end the drag.
                dragged = -1;
                return true;
        }
    }
}
