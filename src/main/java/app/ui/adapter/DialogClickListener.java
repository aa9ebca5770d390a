/*
 * Handles clicks for several screens in one View.OnClickListener, with kind picking the action
 * when onClick runs. Kind 0 applies a colour picked in ColorAdapter to EditRemoteActivity and
 * moves the selection. Kinds 1, 3, 5 and any other value send the name and feedback typed in a
 * dialog as an email through a chooser, from DVDBrandListActivity, MainActivity, MainFirstActivity
 * and RemoteTestActivity respectively. Kinds 2 and 4 act on a star rating held by MainActivity and
 * MainFirstActivity. The three object fields are cast per kind, so constructor arguments must
 * match the types the chosen case expects.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvatro.dvdremotecontrol.R;
import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteTestActivity;

import app.databinding.DialogBinding;
import app.databinding.DialogRatingBinding;
import app.model.ColorDefaultEntity;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs
    public final int kind;
    /**
     * Roles per kind: for 0 the adapter, the entity and the holder; for 1, 3, 5 and default the
     * Dialog, its DialogBinding and the activity; for 2 and 4 the activity, the Dialog and its
     * DialogRatingBinding. A mismatch surfaces only as a ClassCastException on click.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last, after the three objects whose order it dictates.
     */
    public DialogClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        String name;
        String feedback;
        // default catches every kind not listed, so 6 or -1 both run the RemoteTestActivity
        // feedback path.
        switch (this.kind) {
            case 0:
                ColorAdapter colorAdapter = (ColorAdapter) this.first;
                ColorViewHolder colorViewHolder = (ColorViewHolder) this.third;
                // The adapter's listener is cast to EditRemoteActivity and the colour is written
                // straight into its colorHex and iconView.
                EditRemoteActivity editRemoteActivity = (EditRemoteActivity) colorAdapter.listener;
                ColorDefaultEntity colorDefaultEntity = (ColorDefaultEntity) this.second;
                String color = editRemoteActivity.colorHex = colorDefaultEntity.color;
                View backgroundView = editRemoteActivity.iconView;
                // colorHex is stored even when iconView is null; only the preview background is
                // skipped. Color.parseColor throws IllegalArgumentException for a string it cannot
                // read.
                if (backgroundView != null) {
                    backgroundView.setBackgroundColor(Color.parseColor(color));
                }
                // ColorAdapter.onBindViewHolder compares selectedColor with each bound holder's position to
                // draw the selection, so it is written before notifyDataSetChanged() runs.
                colorAdapter.selectedColor = colorViewHolder.getAdapterPosition();
                // Rebinding every row is needed because both the old and the new selected swatch
                // change look.
                colorAdapter.notifyDataSetChanged();
                return;
            // Name and feedback mail from DVDBrandListActivity; kinds 3, 5 and default repeat it
            // for other activities.
            case 1:
                Dialog dialog = (Dialog) this.first;
                DialogBinding dialogBinding = (DialogBinding) this.second;
                DVDBrandListActivity dVDBrandListActivity = (DVDBrandListActivity) this.third;
                try {
                    // Both inputs are trimmed with Kotlin's trim, so surrounding spaces and
                    // newlines never reach the mail.
                    name = StringsKt.trim(((EditText) dialogBinding.nameInput).getText().toString()).toString();
                    feedback = StringsKt.trim(((EditText) dialogBinding.feedbackInput).getText().toString()).toString();
                    // SENDTO with a bare mailto: URI limits the chooser to email apps; the
                    // recipient goes in EXTRA_EMAIL as a one-element array.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", dVDBrandListActivity.getString(R.string.feedback_subject));
                    // The body is the name label, the name, the text label and the feedback joined
                    // with no separators, so any spacing must come from the label strings.
                    intent.putExtra("android.intent.extra.TEXT", dVDBrandListActivity.getString(R.string.feedback_name_label) + name + dVDBrandListActivity.getString(R.string.feedback_text_label) + feedback);
                    dVDBrandListActivity.startActivity(Intent.createChooser(intent, dVDBrandListActivity.getString(R.string.feedback_chooser)));
                } catch (Throwable error) {
                    // Any Throwable from reading the inputs or starting the chooser is caught and
                    // wrapped in a Result failure that is not kept, so the dialog is still
                    // dismissed.
                    ResultKt.createFailure(error);
                }
                // Dismissal runs after both success and failure of the mail step.
                dialog.dismiss();
                return;
            case 2:
                // Rating dialog shown from MainActivity; kind 4 is the same flow for
                // MainFirstActivity.
                MainActivity mainActivity = (MainActivity) this.first;
                Dialog dialog2 = (Dialog) this.second;
                DialogRatingBinding dialogRatingBinding = (DialogRatingBinding) this.third;
                // rating is the chosen number of stars. 5 or more opens the store listing.
                // Exactly 0 keeps the dialog open with a prompt. Anything in between sends a
                // feedback mail.
                if (mainActivity.rating >= 5.0f) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // Builds the store listing URL from this app's own package name;
                        // setPackage sends it only to the Play Store app, and if that app is
                        // missing startActivity throws ActivityNotFoundException, which is logged.
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
                        intent.setPackage("com.android.vending");
                        mainActivity.startActivity(intent);
                    } catch (Exception e) {
                        Log.d("Error Open App", e.toString());
                    }
                    // The thank-you toast shows whether or not the store opened.
                    Toast.makeText(mainActivity, R.string.rate_thanks_store, Toast.LENGTH_SHORT).show();
                } else if (mainActivity.rating == 0.0f) {
                    // This return, unlike the other branches, skips dismiss(); a rating of 0.5 is
                    // not 0.0f and takes the mail branch.
                    Toast.makeText(mainActivity, R.string.rate_pick_star, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The feedback text is read outside the try, so only the mail launch is
                    // guarded.
                    feedback = StringsKt.trim(((EditText) dialogRatingBinding.feedbackInput).getText().toString()).toString();
                    try {
                        String model = Build.MODEL;
                        String manufacturer = Build.MANUFACTURER;
                        int sdk = Build.VERSION.SDK_INT;
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                        intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.feedback_subject));
                        // With manufacturer Maker, model M1 and SDK 34, the body reads the device
                        // label, "Maker - M1", a newline, the SDK label, "34", a blank line, then
                        // the feedback.
                        intent.putExtra("android.intent.extra.TEXT", mainActivity.getString(R.string.feedback_device_label) + manufacturer + " - " + model + "\n" + mainActivity.getString(R.string.feedback_sdk_label) + sdk + "\n\n" + feedback);
                        mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.feedback_chooser)));
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                // Reached after the store or mail branch; in the mail branch only a missing
                // handler is caught, and the dialog closes either way.
                dialog2.dismiss();
                return;
            // Same feedback mail as kind 1, sent from MainActivity.
            case 3:
                Dialog dialog3 = (Dialog) this.first;
                DialogBinding dialogBinding2 = (DialogBinding) this.second;
                MainActivity mainActivity2 = (MainActivity) this.third;
                try {
                    name = StringsKt.trim(((EditText) dialogBinding2.nameInput).getText().toString()).toString();
                    feedback = StringsKt.trim(((EditText) dialogBinding2.feedbackInput).getText().toString()).toString();
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", mainActivity2.getString(R.string.feedback_subject));
                    intent.putExtra("android.intent.extra.TEXT", mainActivity2.getString(R.string.feedback_name_label) + name + mainActivity2.getString(R.string.feedback_text_label) + feedback);
                    mainActivity2.startActivity(Intent.createChooser(intent, mainActivity2.getString(R.string.feedback_chooser)));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                dialog3.dismiss();
                return;
            // Same three-way rating rule as kind 2, applied to MainFirstActivity's rating and
            // dialog.
            case 4:
                MainFirstActivity mainFirstActivity = (MainFirstActivity) this.first;
                Dialog dialog4 = (Dialog) this.second;
                DialogRatingBinding dialogRatingBinding2 = (DialogRatingBinding) this.third;
                if (mainFirstActivity.rating >= 5.0f) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mainFirstActivity.getPackageName()));
                        intent.setPackage("com.android.vending");
                        mainFirstActivity.startActivity(intent);
                    } catch (Exception e) {
                        Log.d("Error Open App", e.toString());
                    }
                    Toast.makeText(mainFirstActivity, R.string.rate_thanks_store, Toast.LENGTH_SHORT).show();
                } else if (mainFirstActivity.rating == 0.0f) {
                    Toast.makeText(mainFirstActivity, R.string.rate_pick_star, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    feedback = StringsKt.trim(((EditText) dialogRatingBinding2.feedbackInput).getText().toString()).toString();
                    try {
                        String model = Build.MODEL;
                        String manufacturer = Build.MANUFACTURER;
                        int sdk = Build.VERSION.SDK_INT;
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                        intent.putExtra("android.intent.extra.SUBJECT", mainFirstActivity.getString(R.string.feedback_subject));
                        intent.putExtra("android.intent.extra.TEXT", mainFirstActivity.getString(R.string.feedback_device_label) + manufacturer + " - " + model + "\n" + mainFirstActivity.getString(R.string.feedback_sdk_label) + sdk + "\n\n" + feedback);
                        mainFirstActivity.startActivity(Intent.createChooser(intent, mainFirstActivity.getString(R.string.feedback_chooser)));
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                dialog4.dismiss();
                return;
            // Same feedback mail as kind 3, sent from MainFirstActivity.
            case 5:
                Dialog dialog5 = (Dialog) this.first;
                DialogBinding dialogBinding3 = (DialogBinding) this.second;
                MainFirstActivity mainFirstActivity2 = (MainFirstActivity) this.third;
                try {
                    name = StringsKt.trim(((EditText) dialogBinding3.nameInput).getText().toString()).toString();
                    feedback = StringsKt.trim(((EditText) dialogBinding3.feedbackInput).getText().toString()).toString();
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", mainFirstActivity2.getString(R.string.feedback_subject));
                    intent.putExtra("android.intent.extra.TEXT", mainFirstActivity2.getString(R.string.feedback_name_label) + name + mainFirstActivity2.getString(R.string.feedback_text_label) + feedback);
                    mainFirstActivity2.startActivity(Intent.createChooser(intent, mainFirstActivity2.getString(R.string.feedback_chooser)));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                dialog5.dismiss();
                return;
            // Same feedback mail again, sent from RemoteTestActivity for every remaining kind.
            default:
                Dialog dialog6 = (Dialog) this.first;
                DialogBinding dialogBinding4 = (DialogBinding) this.second;
                RemoteTestActivity remoteTestActivity = (RemoteTestActivity) this.third;
                try {
                    name = StringsKt.trim(((EditText) dialogBinding4.nameInput).getText().toString()).toString();
                    feedback = StringsKt.trim(((EditText) dialogBinding4.feedbackInput).getText().toString()).toString();
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", remoteTestActivity.getString(R.string.feedback_subject));
                    intent.putExtra("android.intent.extra.TEXT", remoteTestActivity.getString(R.string.feedback_name_label) + name + remoteTestActivity.getString(R.string.feedback_text_label) + feedback);
                    remoteTestActivity.startActivity(Intent.createChooser(intent, remoteTestActivity.getString(R.string.feedback_chooser)));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                dialog6.dismiss();
                return;
        }
    }
}
