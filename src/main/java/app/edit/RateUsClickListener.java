/*
 * Handles the rating dialog's buttons for RemoteControlActivity. Modes 0 and 1 close the dialog
 * and tell the activity that rating is finished; the two-argument constructor gives mode 2, which
 * judges the activity's current rating. A full score saves the rated flag and sends the user to
 * this app's store page. No score keeps the dialog open with a prompt, and any partial score saves
 * the flag and closes with a thanks message.
 */
package app.edit;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanvatro.dvdremotecontrol.R;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity;

import app.prefs.PreferencesStore;

public final class RateUsClickListener
implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final RemoteControlActivity activity;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        RemoteControlActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Both modes close the dialog before the activity's finished callback, and no
                // rating is saved.
                dialog.dismiss();
                activity.onRatingFinished();
                return;
            }
            case 1: {
                dialog.dismiss();
                activity.onRatingFinished();
                return;
            }
            default: {
                float rating = activity.rating;
                // A score of 5 or more counts as full; for example, 4.5 goes to the partial branch
                // below.
                if (rating >= 5.0F) {
                    // A full rating leads to the store page
                    if (PreferencesStore.instance == null) {
                        PreferencesStore.instance = new PreferencesStore(activity, 0);
                    }
                    PreferencesStore store = PreferencesStore.instance;
                    if (store != null) {
                        store.putBoolean("rate app", true);
                    }
                    activity.onRatingFinished();
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                + activity.getPackageName()));
                        intent.setPackage("com.android.vending");
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Log.d("Error Open App", e.toString());
                    }
                    Toast.makeText(activity, R.string.rate_thanks_store, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (rating == 0.0F) {
                    // No star picked yet
                    Toast.makeText(activity, R.string.rate_pick_star, Toast.LENGTH_SHORT).show();
                } else {
                    // For a partial score the dialog closes first, and then the flag, the toast
                    // and the finished callback follow.
                    dialog.dismiss();
                    if (PreferencesStore.instance == null) {
                        PreferencesStore.instance = new PreferencesStore(activity, 0);
                    }
                    PreferencesStore store = PreferencesStore.instance;
                    if (store != null) {
                        store.putBoolean("rate app", true);
                    }
                    Toast.makeText(activity, R.string.rate_thanks_feedback, Toast.LENGTH_SHORT).show();
                    activity.onRatingFinished();
                }
            }
        }
    }

    /**
     * Defaults to mode 2, the submit behaviour.
     */
    public RateUsClickListener(RemoteControlActivity remoteControlActivity, Dialog dialog) {
        this.mode = 2;
        this.activity = remoteControlActivity;
        this.dialog = dialog;
    }

    public RateUsClickListener(Dialog dialog, RemoteControlActivity remoteControlActivity, int n2) {
        this.mode = n2;
        this.dialog = dialog;
        this.activity = remoteControlActivity;
    }

}
