/*
 * Holds a TextInputLayout, its drop-down text view and the popup state last drawn. updateIcon only
 * forwards the checked flag to the layout, so layout must be set before it is called.
 */
package app.ads;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The drop-down end icon of a TextInputLayout: dropdown is its text view and popupShowing the
 * popup state last drawn. Material's own delegate and its checked icon are package-private;
 * updateIcon marks the state through the layout's public end-icon activation.
 */
public final class DropdownPopupController {
    public AutoCompleteTextView dropdown;
    public TextInputLayout layout;
    public boolean popupShowing;

    public final void updateIcon(boolean checked) {
        this.layout.setEndIconActivated(checked);
    }
}
