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

/**
 * One click handler shared by several screens. kind selects the action and also fixes how first,
 * second and third are cast, so each caller must pass the objects in the order its case reads
 * them.
 */
public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order depends on kind. For 0 it is adapter, color entry, holder. For 1, 3, 5 and
     * any other value it is dialog, binding, activity. For 2 and 4 it is activity, dialog, rating
     * binding. A wrong order only fails, with ClassCastException, when the view is clicked.
     */
    public DialogClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        String str;
        String str2;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Any kind outside 0 to 5 falls through to the default feedback action, which casts third
        // to RemoteTestActivity.
        switch (this.kind) {
            case 0:
                ColorAdapter colorAdapter = (ColorAdapter) obj3;
                ColorViewHolder colorViewHolder = (ColorViewHolder) obj;
                EditRemoteActivity editRemoteActivity = (EditRemoteActivity) colorAdapter.listener;
                ColorDefaultEntity colorDefaultEntity = (ColorDefaultEntity) obj2;
                // The string is stored on the activity before it is parsed. A value
                // Color.parseColor rejects is still kept, but its IllegalArgumentException aborts
                // the rest of this click.
                String color = editRemoteActivity.colorHex = colorDefaultEntity.color;
                View backgroundView = editRemoteActivity.iconView;
                if (backgroundView != null) {
                    backgroundView.setBackgroundColor(Color.parseColor(color));
                }
                // ColorAdapter.onBindViewHolder compares selectedColor with each bound holder's position to draw the
                // selection, so it is written before notifyDataSetChanged() runs.
                colorAdapter.selectedColor = colorViewHolder.getAdapterPosition();
                colorAdapter.notifyDataSetChanged();
                return;
            case 1:
                int i = DVDBrandListActivity.DEFAULT_VALUE;
                Dialog dialog = (Dialog) obj3;
                DialogBinding dialogBinding = (DialogBinding) obj2;
                DVDBrandListActivity dVDBrandListActivity = (DVDBrandListActivity) obj;
                try {
                    // Nothing here rejects an empty field; an empty name or text still goes into
                    // the mail body.
                    str = StringsKt.trim(((EditText) dialogBinding.nameInput).getText().toString()).toString();
                    str2 = StringsKt.trim(((EditText) dialogBinding.feedbackInput).getText().toString()).toString();
                    // A SENDTO intent with a bare mailto: URI limits the chooser to apps that
                    // handle mail.
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    intent2.setData(Uri.parse("mailto:"));
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent2.putExtra("android.intent.extra.SUBJECT", dVDBrandListActivity.getString(R.string.feedback_subject));
                    intent2.putExtra("android.intent.extra.TEXT", dVDBrandListActivity.getString(R.string.feedback_name_label) + str + dVDBrandListActivity.getString(R.string.feedback_text_label) + str2);
                    dVDBrandListActivity.startActivity(Intent.createChooser(intent2, dVDBrandListActivity.getString(R.string.feedback_chooser)));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                // This runs whether or not sending succeeded, because every Throwable is caught
                // above, so the dialog closes even after a failure.
                dialog.dismiss();
                return;
            case 2:
                int i2 = MainActivity.DEFAULT_VALUE;
                MainActivity mainActivity = (MainActivity) obj3;
                Dialog dialog2 = (Dialog) obj2;
                DialogRatingBinding dialogRatingBinding = (DialogRatingBinding) obj;
                // rating is the chosen number of stars. 5 or more opens the store listing.
                // Exactly 0 keeps the dialog open with a prompt. Anything in between sends a
                // feedback mail.
                if (mainActivity.rating >= 5.0f) {
                    try {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
                        // Pinning the store app's package makes a device without it throw
                        // ActivityNotFoundException. That is only logged, and the toast below is
                        // shown either way.
                        intent3.setPackage("com.android.vending");
                        mainActivity.startActivity(intent3);
                    } catch (Exception e) {
                        Log.d("Error Open App", e.toString());
                    }
                    Toast.makeText(mainActivity, R.string.rate_thanks_store, 0).show();
                } else if (mainActivity.rating == 0.0f) {
                    Toast.makeText(mainActivity, R.string.rate_pick_star, 0).show();
                    // This returns before dismiss, so the dialog stays open for a rating to be
                    // picked.
                    return;
                } else {
                    str2 = StringsKt.trim(((EditText) dialogRatingBinding.feedbackInput).getText().toString()).toString();
                    try {
                        // The body is a label, then maker - model, a newline, a second label
                        // followed by the SDK level, a blank line, and the typed text.
                        String str3 = Build.MODEL;
                        String str4 = Build.MANUFACTURER;
                        int i3 = Build.VERSION.SDK_INT;
                        Intent intent4 = new Intent("android.intent.action.SENDTO");
                        intent4.setData(Uri.parse("mailto:"));
                        intent4.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                        intent4.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.feedback_subject));
                        intent4.putExtra("android.intent.extra.TEXT", mainActivity.getString(R.string.feedback_device_label) + str4 + " - " + str3 + "\n" + mainActivity.getString(R.string.feedback_sdk_label) + i3 + "\n\n" + str2);
                        // Only ActivityNotFoundException is caught here; any other exception skips
                        // the dismiss below.
                        mainActivity.startActivity(Intent.createChooser(intent4, mainActivity.getString(R.string.feedback_chooser)));
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                dialog2.dismiss();
                return;
            // Same steps as kind 1, but for MainActivity.
            case 3:
                int i4 = MainActivity.DEFAULT_VALUE;
                Dialog dialog3 = (Dialog) obj3;
                DialogBinding dialogBinding2 = (DialogBinding) obj2;
                MainActivity mainActivity2 = (MainActivity) obj;
                try {
                    str = StringsKt.trim(((EditText) dialogBinding2.nameInput).getText().toString()).toString();
                    str2 = StringsKt.trim(((EditText) dialogBinding2.feedbackInput).getText().toString()).toString();
                    Intent intent5 = new Intent("android.intent.action.SENDTO");
                    intent5.setData(Uri.parse("mailto:"));
                    intent5.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent5.putExtra("android.intent.extra.SUBJECT", mainActivity2.getString(R.string.feedback_subject));
                    intent5.putExtra("android.intent.extra.TEXT", mainActivity2.getString(R.string.feedback_name_label) + str + mainActivity2.getString(R.string.feedback_text_label) + str2);
                    mainActivity2.startActivity(Intent.createChooser(intent5, mainActivity2.getString(R.string.feedback_chooser)));
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                dialog3.dismiss();
                return;
            case 4:
                int i5 = MainFirstActivity.DEFAULT_VALUE;
                MainFirstActivity mainFirstActivity = (MainFirstActivity) obj3;
                Dialog dialog4 = (Dialog) obj2;
                DialogRatingBinding dialogRatingBinding2 = (DialogRatingBinding) obj;
                // Same thresholds as kind 2, but the value is read from rating on
                // MainFirstActivity.
                if (mainFirstActivity.rating >= 5.0f) {
                    try {
                        Intent intent6 = new Intent("android.intent.action.VIEW");
                        intent6.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mainFirstActivity.getPackageName()));
                        intent6.setPackage("com.android.vending");
                        mainFirstActivity.startActivity(intent6);
                    } catch (Exception e2) {
                        Log.d("Error Open App", e2.toString());
                    }
                    Toast.makeText(mainFirstActivity, R.string.rate_thanks_store, 0).show();
                } else if (mainFirstActivity.rating == 0.0f) {
                    Toast.makeText(mainFirstActivity, R.string.rate_pick_star, 0).show();
                    return;
                } else {
                    str2 = StringsKt.trim(((EditText) dialogRatingBinding2.feedbackInput).getText().toString()).toString();
                    try {
                        String str5 = Build.MODEL;
                        String str6 = Build.MANUFACTURER;
                        int i6 = Build.VERSION.SDK_INT;
                        Intent intent7 = new Intent("android.intent.action.SENDTO");
                        intent7.setData(Uri.parse("mailto:"));
                        intent7.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                        intent7.putExtra("android.intent.extra.SUBJECT", mainFirstActivity.getString(R.string.feedback_subject));
                        intent7.putExtra("android.intent.extra.TEXT", mainFirstActivity.getString(R.string.feedback_device_label) + str6 + " - " + str5 + "\n" + mainFirstActivity.getString(R.string.feedback_sdk_label) + i6 + "\n\n" + str2);
                        mainFirstActivity.startActivity(Intent.createChooser(intent7, mainFirstActivity.getString(R.string.feedback_chooser)));
                    } catch (ActivityNotFoundException unused2) {
                    }
                }
                dialog4.dismiss();
                return;
            // Same steps as kind 1, but for MainFirstActivity.
            case 5:
                int i7 = MainFirstActivity.DEFAULT_VALUE;
                Dialog dialog5 = (Dialog) obj3;
                DialogBinding dialogBinding3 = (DialogBinding) obj2;
                MainFirstActivity mainFirstActivity2 = (MainFirstActivity) obj;
                try {
                    str = StringsKt.trim(((EditText) dialogBinding3.nameInput).getText().toString()).toString();
                    str2 = StringsKt.trim(((EditText) dialogBinding3.feedbackInput).getText().toString()).toString();
                    Intent intent8 = new Intent("android.intent.action.SENDTO");
                    intent8.setData(Uri.parse("mailto:"));
                    intent8.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent8.putExtra("android.intent.extra.SUBJECT", mainFirstActivity2.getString(R.string.feedback_subject));
                    intent8.putExtra("android.intent.extra.TEXT", mainFirstActivity2.getString(R.string.feedback_name_label) + str + mainFirstActivity2.getString(R.string.feedback_text_label) + str2);
                    mainFirstActivity2.startActivity(Intent.createChooser(intent8, mainFirstActivity2.getString(R.string.feedback_chooser)));
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                dialog5.dismiss();
                return;
            default:
                int i8 = RemoteTestActivity.DEFAULT_VALUE;
                Dialog dialog6 = (Dialog) obj3;
                DialogBinding dialogBinding4 = (DialogBinding) obj2;
                RemoteTestActivity remoteTestActivity = (RemoteTestActivity) obj;
                try {
                    str = StringsKt.trim(((EditText) dialogBinding4.nameInput).getText().toString()).toString();
                    str2 = StringsKt.trim(((EditText) dialogBinding4.feedbackInput).getText().toString()).toString();
                    Intent intent9 = new Intent("android.intent.action.SENDTO");
                    intent9.setData(Uri.parse("mailto:"));
                    intent9.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent9.putExtra("android.intent.extra.SUBJECT", remoteTestActivity.getString(R.string.feedback_subject));
                    intent9.putExtra("android.intent.extra.TEXT", remoteTestActivity.getString(R.string.feedback_name_label) + str + remoteTestActivity.getString(R.string.feedback_text_label) + str2);
                    remoteTestActivity.startActivity(Intent.createChooser(intent9, remoteTestActivity.getString(R.string.feedback_chooser)));
                } catch (Throwable th4) {
                    ResultKt.createFailure(th4);
                }
                dialog6.dismiss();
                return;
        }
    }
}
