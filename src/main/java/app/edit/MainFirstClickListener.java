/*
 * Performs one of several main-screen actions on click, chosen by the mode fixed at construction:
 * launching an ActionHelper with an AdHolder, opening IrNotSupportActivity, showing a rating
 * dialog, sharing the app, showing a general dialog, or opening the store's publisher search. Both
 * dialogs are built the same way: inflate a binding, wrap it in a non-cancelable Dialog with a
 * transparent window, wire each control to its own listener, then show it. The share and store
 * launches catch and log any exception instead of letting the click crash.
 */
package app.edit;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatro.dvdremotecontrol.R;
import com.lanvatro.dvdremotecontrol.rating.ScaleRatingBar;
import com.lanvatro.dvdremotecontrol.ui.activity.IrNotSupportActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;

import app.databinding.DialogBinding;
import app.databinding.DialogRatingBinding;
import app.ui.adapter.DialogClickListener;
import app.helper.ActionHelper;
import holder.AdHolder;
import app.version.DelegatingCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MainFirstClickListener
implements View.OnClickListener {
    /**
     * Values 0 to 4 select the cases below; any other value, including a negative one, falls to
     * the store search.
     */
    public final int mode;
    public final MainFirstActivity activity;

    @Override
    public final void onClick(View view) {
        MainFirstActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                new ActionHelper(13, false).launch(activity, new AdHolder(activity, 13));
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, IrNotSupportActivity.class));
                return;
            }
            // The activity's rating is reset to 0 first, so the dialog starts from no rating
            // rather than an earlier pick.
            case 2: {
                // Rate dialog
                activity.rating = 0.0F;
                DialogRatingBinding binding = DialogRatingBinding.inflate(activity.getLayoutInflater());
                Dialog dialog = new Dialog(activity, R.style.Theme___Debonearchive);
                Window window = dialog.getWindow();
                // Throws if the dialog has no window; the transparent background lets only the
                // layout's own drawing show.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView((RelativeLayout) binding.root);
                // Back presses and outside taps leave the dialog open, so it stays until code
                // dismisses it.
                dialog.setCancelable(false);
                // Star changes go to a DelegatingCallback given the activity and binding; the
                // close image and the cancel text each get a DismissClickListener holding the
                // dialog, and submit gets a DialogClickListener.
                DelegatingCallback ratingListener = new DelegatingCallback(activity, 3, binding);
                ((ScaleRatingBar) binding.ratingBar).setOnRatingChangeListener(ratingListener);
                DismissClickListener closeListener = new DismissClickListener(dialog, 5);
                ((ImageView) binding.closeImage).setOnClickListener(closeListener);
                DismissClickListener cancelListener = new DismissClickListener(dialog, 6);
                ((TextView) binding.cancelText).setOnClickListener(cancelListener);
                DialogClickListener submitListener = new DialogClickListener(activity, dialog, binding, 4);
                ((TextView) binding.submitText).setOnClickListener(submitListener);
                dialog.show();
                return;
            }
            case 3: {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.share_subject));
                    String string = activity.getString(R.string.share_text);
                    intent.putExtra("android.intent.extra.TEXT",
                            string + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_chooser)));
                } catch (Exception e) {
                    Log.d("Error Share App", e.toString());
                }
                return;
            }
            case 4: {
                // Same dialog recipe as the rating case, with a close button and a clickable
                // action row.
                DialogBinding binding = DialogBinding.inflate(activity.getLayoutInflater());
                Dialog dialog = new Dialog(activity, R.style.Theme___Debonearchive);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView((ConstraintLayout) binding.root);
                dialog.setCancelable(false);
                DismissClickListener closeListener = new DismissClickListener(dialog, 7);
                ((ImageButton) binding.closeButton).setOnClickListener(closeListener);
                DialogClickListener actionListener = new DialogClickListener(dialog, binding, activity, 5);
                ((LinearLayout) binding.actionLayout).setOnClickListener(actionListener);
                dialog.show();
                return;
            }
            default: {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:ExampleStudio"));
                    // Pinning the intent to the store app's package means a device without that
                    // app throws here instead of falling back to a browser, and the catch below
                    // logs it.
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Log.d("Error Open List", e.toString());
                }
            }
        }
    }

    public MainFirstClickListener(MainFirstActivity mainFirstActivity, int n2) {
        this.mode = n2;
        this.activity = mainFirstActivity;
    }

}
