/*
 * Robolectric tests of the rating dialog as shown from the first, main and remote control screens.
 * rate clicks the navRate view and takes the newest dialog, star clicks the nth child of the
 * rating bar, and text reads a dialog label. Each test checks how the star count switches the
 * dialog between a feedback form and a store prompt, what submit starts, and, on the remote
 * screen, what gets written to preferences. The tests rely on each screen's dialog being the
 * latest one ShadowDialog recorded.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity;

import app.prefs.PreferencesStore;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rating dialog of the first, main and remote control screens. */
public class RatingDialogTest extends AppTestBase {

    private static Dialog rate(Activity activity) {
        activity.findViewById(R.id.navRate).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Stars are 1-based: star(dialog, 3) clicks child index 2; a count of 0 asks for child -1,
     * which has no view to click.
     */
    private static void star(Dialog dialog, int stars) {
        ((ViewGroup) dialog.findViewById(R.id.ratingBar)).getChildAt(stars - 1).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** First screen: no star keeps it open, three stars turn it into a feedback mail. */
    @Test
    public void firstScreenFeedbackMail() {
        MainFirstActivity first = open(new Intent(app(), MainFirstActivity.class));
        Dialog dialog = rate(first);
        assertTrue(dialog.isShowing());
        // Submitting with no star chosen keeps the dialog open and only shows the pick-a-star
        // toast.
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(first.getString(R.string.rate_pick_star), ShadowToast.getTextOfLatestToast());
        // Three stars count as a low rating: the feedback box appears, title and button switch to
        // the feedback texts, and the activity's rating field holds 3.
        star(dialog, 3);
        assertEquals(3f, first.rating, 0f);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.etFeedback).getVisibility());
        assertEquals(first.getString(R.string.rate_title_bad), text(dialog, R.id.tvRateTitle));
        assertEquals(first.getString(R.string.rate_action_feedback), text(dialog, R.id.tvSubmit));
        ((EditText) dialog.findViewById(R.id.etFeedback)).setText(" too slow ");
        // The padded text " too slow " must reach the mail body trimmed and after a blank line, as
        // the endsWith check requires.
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertFalse(dialog.isShowing());
        Intent chooser = Shadows.shadowOf(first).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\ntoo slow"));
    }

    /** Main screen: five stars open the store page, not the mail. */
    @Test
    public void mainScreenFiveStarsOpenStore() {
        MainActivity main = open(new Intent(app(), MainActivity.class));
        Dialog dialog = rate(main);
        // Five stars count as a high rating: no feedback box, and submit opens this package's
        // details page in the store app instead of mail, then thanks by toast.
        star(dialog, 5);
        assertEquals(View.GONE, dialog.findViewById(R.id.etFeedback).getVisibility());
        assertEquals(main.getString(R.string.rate_title_good), text(dialog, R.id.tvRateTitle));
        assertEquals(main.getString(R.string.rate_action_store), text(dialog, R.id.tvSubmit));
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertFalse(dialog.isShowing());
        Intent store = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        assertEquals(main.getString(R.string.rate_thanks_store), ShadowToast.getTextOfLatestToast());
    }

    /** Remote control: closing leaves the app unrated; four stars mark it rated, so launches stop counting. */
    @Test
    public void remoteControlRatingMarksAppRated() {
        // These three extras are the remote screen's keys for brand, model name and origin; the
        // same intent is reopened at the end to check the launch counter.
        Intent intent = new Intent(app(), RemoteControlActivity.class)
                .putExtra("extra brand to remote control activity", "LG")
                .putExtra("extra model name to remote control activity", "Hall")
                .putExtra("extra model origin to remote control activity", "LG DVD 1");
        RemoteControlActivity remote = open(intent);
        remote.showRatingDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing without stars dismisses the dialog and goes to the main screen, but must not set
        // the "rate app" flag.
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
        // Reads the preferences directly so the flag and the launch counter can be checked without
        // going through a screen.
        PreferencesStore prefs = new PreferencesStore(app(), 0);
        assertFalse(prefs.preferences.getBoolean("rate app", false));
        remote.showRatingDialog();
        dialog = ShadowDialog.getLatestDialog();
        // As on the first screen, submitting without a star keeps the dialog open.
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertTrue(dialog.isShowing());
        // Four stars take the feedback path here: the thanks-for-feedback toast, then the main
        // screen, and the flag turns true.
        star(dialog, 4);
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(remote.getString(R.string.rate_thanks_feedback), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.preferences.getBoolean("rate app", false));
        // The counter stands at 1 after this screen's single launch.
        assertEquals(1, prefs.preferences.getInt("number user use icon changer", 0));
        // Reopening with the flag set marks rateAppDone and leaves the counter at 1, so a rated
        // app no longer counts launches.
        assertTrue(((RemoteControlActivity) open(intent)).rateAppDone);
        assertEquals(1, prefs.preferences.getInt("number user use icon changer", 0));
    }
}
