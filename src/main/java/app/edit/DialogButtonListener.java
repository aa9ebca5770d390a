package app.edit;

import android.app.Dialog;

/**
 * The close and cancel buttons of the menu dialogs; the same as DismissClickListener.
 */
public final class DialogButtonListener extends DismissClickListener {

    public DialogButtonListener(Dialog dialog, int n2) {
        super(dialog, n2);
    }
}
