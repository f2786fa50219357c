package app.ui.status.shape;

/**
 * Memberless marker type; ShapeDrawer is its implementation here.
 */
public interface Shape {

}
