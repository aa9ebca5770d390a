/*
 * Builds five clickable star images in a horizontal row and keeps a float rating in step with
 * them. A click goes through setRating to redraw the stars and then notifies the listener. Calling
 * setRating directly redraws the stars but never notifies.
 */
package com.lanvatro.dvdremotecontrol.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvatro.dvdremotecontrol.R;

import rating.RatingListener;

/**
 * A row of five star images. Touching a star fills it and the stars before it, and reports the
 * number of filled stars to the listener.
 */
public class ScaleRatingBar extends LinearLayout {
    public static final int NUM_STARS = 5;
    public float rating;
    public RatingListener listener;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            // A fresh final in each iteration lets every click handler keep its own count: the
            // star at index 0 reports 1 and the one at index 4 reports 5.
            final int stars = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.ic_star_empty);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The rating is stored before the listener runs, so getRating inside the
                    // callback already returns the new value.
                    setRating(stars);
                    // With no listener set, clicks still update the stars.
                    if (listener != null) {
                        listener.onRatingChanged(stars);
                    }
                }
            });
            addView(star, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnRatingChangeListener(RatingListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
        // The star at index i is filled when i is below rating. A rating of 3 fills indices 0 to
        // 2, 2.5 also fills three, and 0 empties all of them.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i < rating ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
        }
    }
}
