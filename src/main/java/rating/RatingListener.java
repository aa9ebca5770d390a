/*
 * The rating arrives as a float rather than a whole star count.
 */
package rating;

/**
 * Told the number of stars picked on a ScaleRatingBar.
 */
public interface RatingListener {

    void onRatingChanged(float rating);
}
