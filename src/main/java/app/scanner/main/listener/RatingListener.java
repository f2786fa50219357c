/*
 * Callback for the star count chosen in the rating dialog.
 */
package app.scanner.main.listener;

/**
 * Receives the number of stars (1 to 5) picked in the rating dialog.
 */
public interface RatingListener {
    void onRatingChanged(int stars);
}
