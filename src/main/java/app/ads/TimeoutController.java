/*
 * Keeps a TextInputLayout and shows or hides its end icon by passing refresh's flag to
 * setEndIconVisible; layout must be set first.
 */
package app.ads;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a TextInputLayout. Material's own delegate for it is package-private;
 * refresh shows or hides the icon through the layout's public end-icon visibility.
 */
public final class TimeoutController {
    public TextInputLayout layout;

    public final void refresh(boolean show) {
        this.layout.setEndIconVisible(show);
    }
}
