/*
 * One click listener class serves brand list rows, colour tiles, the IR check button and the
 * remote's option key. The kind given to the constructor fixes the action for that instance.
 * target must be the type that case casts to, or the click throws ClassCastException. The cases
 * share no state, and each reads only its own target.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.IrNotSupportActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity;
import com.skydoves.colorpickerview.ColorPickerDialog;

import app.edit.DialogDismissListener;
import app.edit.PickedColorListener;
import app.tasks.DispatchRunnable;
import app.ui.adapter.BrandListAdapter;
import app.ui.adapter.ColorAdapter;

/**
 * One click handler for several screens; kind picks the action and how target is cast. 3: the
 * brand list's "no result" row asks for the feedback dialog. 4: the last colour tile opens the
 * colour picker. 6: the IR check button starts the check. Any other kind: the remote's option key
 * opens the edit screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3: {
                // The adapter's context must be a DVDBrandListActivity, which shows the dialog
                // itself.
                BrandListAdapter adapter = (BrandListAdapter) this.target;
                ((DVDBrandListActivity) adapter.context).showFeedbackDialog();
                return;
            }
            case 4: {
                ColorAdapter adapter = (ColorAdapter) this.target;
                // The adapter's listener is cast to EditRemoteActivity, which is both the dialog's
                // context and the receiver of the picked colour. Cancel only dismisses the dialog.
                EditRemoteActivity activity = (EditRemoteActivity) adapter.listener;
                new ColorPickerDialog.Builder(activity)
                        .setPositiveButton(activity.getString(android.R.string.ok), new PickedColorListener(activity))
                        .setNegativeButton(activity.getString(android.R.string.cancel), new DialogDismissListener())
                        .show();
                return;
            }
            case 6: {
                IrNotSupportActivity activity = (IrNotSupportActivity) this.target;
                // The result shows after a short wait, with the progress bar up meanwhile.
                ((TextView) activity.binding.statusText).setVisibility(View.INVISIBLE);
                ((ProgressBar) activity.binding.progressBar).setVisibility(View.VISIBLE);
                // After 1000 ms on the main looper, DispatchRunnable kind 16 gets the activity.
                // The status text stays hidden until then.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(activity, 16), 1000L);
                return;
            }
            default: {
                RemoteControlActivity activity = (RemoteControlActivity) this.target;
                // Whoever reads these extras must use the same literal key strings, spaces
                // included. Model name, origin and brand are taken from the remote screen's
                // fields, and the boolean marks a launch from the remote control screen.
                Intent intent = new Intent(activity, EditRemoteActivity.class);
                intent.putExtra("open activity from remote control activity", true);
                intent.putExtra("extra model name to edit", activity.modelName);
                intent.putExtra("extra model origin to edit activity", activity.modelOrigin);
                intent.putExtra("extra brand name to edit", activity.brand);
                activity.startActivity(intent);
            }
        }
    }
}
