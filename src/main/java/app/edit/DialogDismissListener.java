/*
 * Has no state, so a single instance can serve the positive, negative and neutral buttons of any
 * dialog.
 */
package app.edit;

import android.content.DialogInterface;

/**
 * Closes the dialog whichever button was pressed; the button index is ignored.
 */
public final class DialogDismissListener
implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        dialogInterface.dismiss();
    }
}
