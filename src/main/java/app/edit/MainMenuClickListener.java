/*
 * Runs one of the main menu's actions on click against a MainActivity, picked by the mode fixed at
 * construction: an ActionHelper launch with an AdHolder, opening IrNotSupportActivity, a rating
 * dialog, a share chooser, a general dialog, a web page, or the store's publisher search. Each
 * dialog is inflated from a binding, placed in a non-cancelable Dialog with a transparent window,
 * wired control by control and then shown. The share, web and store launches sit in try blocks
 * that log failures instead of letting the click crash.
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
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;

import holder.AdHolder;
import app.databinding.DialogBinding;
import app.databinding.DialogRatingBinding;
import app.ui.adapter.DialogClickListener;
import app.helper.ActionHelper;
import app.version.DelegatingCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener
implements View.OnClickListener {
    /**
     * Values 0 to 5 select the cases below; any other value falls to the store search.
     */
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                new ActionHelper(13, false).launch(activity, new AdHolder(activity, 21));
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, IrNotSupportActivity.class));
                return;
            }
            // Clears the activity's rating first, so the dialog opens with no earlier pick carried
            // over.
            case 2: {
                // Rate dialog
                activity.rating = 0.0F;
                DialogRatingBinding binding = DialogRatingBinding.inflate(activity.getLayoutInflater());
                Dialog dialog = new Dialog(activity, R.style.Theme___Debonearchive);
                Window window = dialog.getWindow();
                // Fails fast if the dialog has no window; the transparent background leaves only
                // the layout's own drawing visible.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView((RelativeLayout) binding.root);
                // Not cancelable, so back presses and outside taps leave it open until code
                // dismisses it.
                dialog.setCancelable(false);
                // The rating bar reports to a DelegatingCallback built from the activity and
                // binding; close and cancel get separately tagged DismissClickListeners holding
                // the dialog, and submit gets a DialogClickListener.
                DelegatingCallback ratingListener = new DelegatingCallback(activity, 2, binding);
                ((ScaleRatingBar) binding.ratingBar).setOnRatingChangeListener(ratingListener);
                DismissClickListener closeListener = new DismissClickListener(dialog, 2);
                ((ImageView) binding.closeImage).setOnClickListener(closeListener);
                DismissClickListener cancelListener = new DismissClickListener(dialog, 3);
                ((TextView) binding.cancelText).setOnClickListener(cancelListener);
                DialogClickListener submitListener = new DialogClickListener(activity, dialog, binding, 2);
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
                // Same construction as the rating dialog, but with a close button and a clickable
                // action row.
                DialogBinding binding = DialogBinding.inflate(activity.getLayoutInflater());
                Dialog dialog = new Dialog(activity, R.style.Theme___Debonearchive);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView((ConstraintLayout) binding.root);
                dialog.setCancelable(false);
                DismissClickListener closeListener = new DismissClickListener(dialog, 4);
                ((ImageButton) binding.closeButton).setOnClickListener(closeListener);
                DialogClickListener actionListener = new DialogClickListener(dialog, binding, activity, 3);
                ((LinearLayout) binding.actionLayout).setOnClickListener(actionListener);
                dialog.show();
                return;
            }
            case 5: {
                try {
                    // No package is set, so any app that handles the link may open it; a missing
                    // handler is caught and logged.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://developer.example/dvd_remote/")));
                } catch (Exception e) {
                    Log.d("Error Open App", e.toString());
                }
                return;
            }
            default: {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:ExampleStudio"));
                    // Pinned to the store app, so a device without it throws here and the catch
                    // logs it rather than opening a browser.
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Log.d("Error Open List", e.toString());
                }
            }
        }
    }

    public MainMenuClickListener(MainActivity mainActivity, int n2) {
        this.mode = n2;
        this.activity = mainActivity;
    }

}
