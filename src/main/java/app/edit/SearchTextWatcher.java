/*
 * Watches text edits and, depending on mode, either shows or hides an edit screen's clear button
 * or refreshes a SearchView's buttons. Only onTextChanged does any work; the before and after
 * callbacks route to empty methods. The target is cast per mode on every change, so it must be an
 * EditRemoteActivity for mode 0 and a SearchView otherwise, or a ClassCastException is thrown.
 */
package app.edit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;
import kotlin.text.StringsKt;

public final class SearchTextWatcher
implements TextWatcher {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback because both possible targets, an activity and a view, implement
     * that interface.
     */
    public final KeyEvent.Callback target;

    public SearchTextWatcher(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    // Nothing happens before or after a change, only while it happens
    private final void afterEditChanged(Editable editable) {}

    private final void afterSearchChanged(Editable editable) {}

    private final void beforeEditChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void beforeSearchChanged(int start, int count, int after, CharSequence charSequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // Mode 0 maps to the edit-screen stubs and every other mode maps to the search stubs.
        switch (this.mode) {
            case 0: {
                this.afterEditChanged(editable);
                return;
            }
            default: {
                this.afterSearchChanged(editable);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0: {
                this.beforeEditChanged(start, count, after, charSequence);
                return;
            }
            default: {
                this.beforeSearchChanged(start, count, after, charSequence);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0: {
                // The clear button is shown only while the field holds text
                EditRemoteActivity activity = (EditRemoteActivity) this.target;
                ImageView clearButton;
                int visibility;
                // Reads the field itself rather than the callback's text and trims it, so a field
                // holding only spaces counts as empty and hides the button.
                if (StringsKt.trim(activity.binding.searchInput.getText().toString()).toString().length() == 0) {
                    clearButton = activity.binding.clearButton;
                    visibility = View.GONE;
                } else {
                    clearButton = activity.binding.clearButton;
                    visibility = View.VISIBLE;
                }
                clearButton.setVisibility(visibility);
                return;
            }
            default: {
                SearchView searchView = (SearchView) this.target;
                // Re-applying the submit setting makes the view update its submit button, voice
                // button, close button and submit area for the field's current text.
                searchView.setSubmitButtonEnabled(searchView.isSubmitButtonEnabled());
                return;
            }
        }
    }
}
