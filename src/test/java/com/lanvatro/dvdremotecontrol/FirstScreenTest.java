/*
 * Opens MainFirstActivity with Robolectric and clicks its toolbar button, its add and IR-check
 * buttons and its drawer rows. It reads what each click caused from the activity's shadow: the
 * next started intent, the latest dialog, or a recorded drawer state. The first test covers
 * navigation, the feedback dialog and the back press. The second unpacks the chooser intents for
 * sharing and feedback mail and the store intent. It then turns on Robolectric's activity checking
 * to try an intent that nothing resolves.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanvatro.dvdremotecontrol.ads.MyApplication;
import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.IrNotSupportActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The first screen, and the share, store and mail intents of its drawer rows. */
public class FirstScreenTest extends AppTestBase {

    private static MainFirstActivity openFirst() {
        return open(new Intent(app(), MainFirstActivity.class));
    }

    @Test
    public void addRemoteAfterTheAdStepAndIrCheckOpenTheirScreens() {
        MainFirstActivity first = openFirst();
        ShadowActivity shadow = Shadows.shadowOf(first);
        assertEquals(first.getString(R.string.app_name), String.valueOf(first.getSupportActionBar().getTitle()));
        // The toolbar's drawer arrow starts opening the drawer (it slides in as frames are drawn).
        int[] drawerState = {DrawerLayout.STATE_IDLE};
        ((DrawerLayout) first.binding.drawerLayout).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                // The state is kept in a one-element array because the anonymous listener can only
                // write through an effectively final local.
                drawerState[0] = state;
            }
        });
        Toolbar toolbar = first.findViewById(R.id.toolbar);
        // The toolbar's drawer button has no id of its own, so every ImageButton child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // No idle runs between the click and this check, so the drawer is caught while still
        // settling.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);
        first.findViewById(R.id.ivAdd).performClick();
        // The interstitial ad is asked for first; the stand-in has none, so the brand list follows.
        assertNull(shadow.peekNextStartedActivity());
        idle();
        // The brand list is started only after the looper has run.
        assertTrue(next(first) instanceof DVDBrandListActivity);
        first.findViewById(R.id.ivIrCheck).performClick();
        // The IR check opens its screen at once, with no ad step before it.
        assertEquals(IrNotSupportActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The feedback dialog ignores back; only its close button ends it. The web page row does nothing.
        first.findViewById(R.id.navFeedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ibClose).performClick();
        assertFalse(dialog.isShowing());
        first.findViewById(R.id.navPolicy).performClick();
        assertNull(shadow.peekNextStartedActivity());

        // The flag is set before the back press so the test can show that the press both finishes
        // the screen and resets the flag.
        MyApplication.interFilter = true;
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertFalse(MyApplication.interFilter);
    }

    @Test
    public void drawerRowsShareOpenTheStoreAndMailFeedback() {
        MainFirstActivity first = openFirst();
        ShadowActivity shadow = Shadows.shadowOf(first);
        first.findViewById(R.id.navShare).performClick();
        // Sharing goes through a chooser, and its title and wrapped intent are read back from the
        // chooser's extras.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(first.getString(R.string.share_chooser), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(first.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is the share_text string, then the store page address for this package
        // name, then two blank lines.
        assertEquals(first.getString(R.string.share_text) + "https://play.google.com/store/apps/details?id="
                + first.getPackageName() + "\n\n", share.getStringExtra(Intent.EXTRA_TEXT));

        first.findViewById(R.id.navMoreApps).performClick();
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=pub:ExampleStudio", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        first.findViewById(R.id.navFeedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etFeedbackName)).setText("Bo");
        ((EditText) dialog.findViewById(R.id.etFeedbackText)).setText(" Great \n");
        // Sending closes the dialog before the mail chooser is started.
        dialog.findViewById(R.id.layoutSend).performClick();
        assertFalse(dialog.isShowing());
        chooser = shadow.getNextStartedActivity();
        assertEquals(first.getString(R.string.feedback_chooser), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(first.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body joins a name line and a feedback line. The feedback is trimmed, so " Great \n"
        // becomes "Great".
        assertEquals("Name: Bo\nFeedback: Great", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Without the store app the more apps row only logs; nothing starts, nothing breaks.
        Shadows.shadowOf(app()).checkActivities(true);
        first.findViewById(R.id.navMoreApps).performClick();
        assertNull(shadow.peekNextStartedActivity());
    }
}
