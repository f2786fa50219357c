/*
 * Tests PolygonView's corner ordering and shape check directly, with no layout, on a view built
 * with a null attribute set and four fixed corners of a slightly skewed quadrilateral.
 * getOrderedPoints receives the corners shuffled and must key them 0 top-left, 1 bottom-left, 2
 * top-right and 3 bottom-right. isValidShape must accept that map and reject a crossed or very
 * small one.
 */
package in.dortavel.snapscan.module.common.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolygonViewTest {
    private final PolygonView view = new PolygonView(RuntimeEnvironment.getApplication(), null);
    private final PointF topLeft = new PointF(10, 20);
    private final PointF topRight = new PointF(200, 10);
    private final PointF bottomRight = new PointF(210, 300);
    private final PointF bottomLeft = new PointF(20, 280);

    @Test
    public void ordersCornersLeftPairThenRightPairUpperFirst() {
        Map<Integer, PointF> ordered = view.getOrderedPoints(Arrays.asList(bottomRight, topLeft, bottomLeft, topRight));

        assertEquals(topLeft, ordered.get(0));
        assertEquals(bottomLeft, ordered.get(1));
        assertEquals(topRight, ordered.get(2));
        assertEquals(bottomRight, ordered.get(3));
        assertTrue(view.isValidShape(ordered));
    }

    @Test
    public void rejectsACrossedOrTooSmallShape() {
        // Putting bottomRight at key 1 swaps it with bottomLeft, so two edges of the shape cross.
        Map<Integer, PointF> crossed = new HashMap<>();
        crossed.put(0, topLeft);
        crossed.put(1, bottomRight);
        crossed.put(2, topRight);
        crossed.put(3, bottomLeft);
        assertFalse(view.isValidShape(crossed));

        // A correctly ordered 5x5 square is rejected for its size alone.
        Map<Integer, PointF> tiny = view.getOrderedPoints(Arrays.asList(
                new PointF(50, 50), new PointF(55, 50), new PointF(55, 55), new PointF(50, 55)));
        assertFalse(view.isValidShape(tiny));
    }
}
