/*
 * Each instance is bound to one Dialog at construction, so every dialog needs its own listener.
 */
package app.edit;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog on a click. The mode only tells which dialog button it serves.
 */
public class DismissClickListener
implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int n2) {
        this.mode = n2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
