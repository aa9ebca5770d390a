/*
 * Robolectric tests of the screen that sends IR keys for one saved remote. A fake consumer IR
 * binder, registered before each test, records every transmit in sent as "hz:p1,p2,...". Expected
 * values come from the DAO for the same key, so they match the seeded database the screen reads.
 * remote opens the screen with brand, name and origin extras and waits until supportedKeys is
 * loaded. tap clicks a key and waits until sent reaches a running total, so the totals in a test
 * must rise by one per key. The vibrator shadow's millisecond count checks the buzz on each press.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.BrandDao;
import app.model.DvdEntity;
import app.prefs.PreferencesStore;
import app.remote.ui.RemoteButtonsFragment;

import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

/** The remote control screen of a saved remote. */
public class RemoteControlTest extends AppTestBase {
    /** What the IR emitter sent, each as "frequency:pattern" in the seed's notation. */
    private final List<String> sent = new ArrayList<>();

    /** Robolectric publishes no IR service; this one stands behind the real ConsumerIrManager. */
    @Before
    public void irEmitter() {
        // Registering a binder under CONSUMER_IR_SERVICE makes the platform's ConsumerIrManager
        // available and report an emitter; every transmit then lands in sent, whichever thread
        // calls it.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, new IConsumerIrService() {
            public boolean hasIrEmitter() { return true; }
            public void transmit(String pkg, int hz, int[] pattern) {
                StringBuilder text = new StringBuilder(hz + ":");
                for (int i = 0; i < pattern.length; i++) {
                    // Commas go only between values, so hz 100 with pattern {1, 2} becomes
                    // "100:1,2", the same shape ir builds from the entity's frequency and pattern.
                    text.append(i == 0 ? "" : ",").append(pattern[i]);
                }
                sent.add(text.toString());
            }
            public int[] getCarrierFrequencies() { return new int[0]; }
            public IBinder asBinder() { return null; }
        });
    }

    /**
     * Polls for up to ten seconds and then asserts, so a condition that never holds fails the test
     * instead of hanging.
     */
    private static void await(BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static RemoteControlActivity remote(String brand, String origin) {
        RemoteControlActivity screen = open(new Intent(app(), RemoteControlActivity.class)
                .putExtra("extra brand to remote control activity", brand)
                .putExtra("extra model name to remote control activity", "Living room")
                .putExtra("extra model origin to remote control activity", origin));
        // Waits for supportedKeys, which the no-extras test shows stays null when nothing is
        // loaded.
        await(() -> screen.supportedKeys != null);
        return screen;
    }

    /** The seed's frequency and pattern of one key, read through the app's DAO. */
    private static String ir(String brand, String origin, String key) {
        // Takes the first match and checks its buttonFragment, so an empty result fails with an
        // index error and a mismatched key fails the assertion.
        DvdEntity entity = KoinJavaComponent.<BrandDao>get(BrandDao.class).getRemotesByBrandFragmentButton(brand, origin, key).get(0);
        assertEquals(key, entity.buttonFragment);
        return entity.frequency + ":" + entity.pattern;
    }

    private void tap(RemoteControlActivity screen, int id, int total) {
        screen.findViewById(id).performClick();
        // total is a running count, not a delta: the third tap of a test passes 3, meaning three
        // sends in all.
        await(() -> sent.size() >= total);
    }

    private static long vibrated() {
        return Shadows.shadowOf(app().getSystemService(Vibrator.class)).getMilliseconds();
    }

    @Test
    public void keyPressSendsItsPatternAndVibrates() {
        RemoteControlActivity screen = remote("LG", "LG DVD 1");
        assertEquals("Living room", screen.binding.toolbar.getTitle());
        // 25 is the size of the key list loaded for this model.
        assertEquals(25, screen.supportedKeys.size());
        tap(screen, R.id.ibPlay, 1);
        assertEquals(ir("LG", "LG DVD 1", "Play"), sent.get(0));
        // A key press must buzz for 100 ms.
        assertEquals(100, vibrated());
    }

    @Test
    public void powerBackAndConfirmPickTheNamesTheModelHas() {
        RemoteControlActivity one = remote("LG", "LG DVD 1");
        // The same three buttons send different key names per model; for this model they are
        // Power, Back and Select.
        tap(one, R.id.ibPower, 1);
        tap(one, R.id.ivBack, 2);
        tap(one, R.id.btnOk, 3);
        RemoteControlActivity two = remote("Sony", "Sony DVD 2");
        // This model has separate on and off codes, so three power taps alternate PowerOn,
        // PowerOff, PowerOn, and its back and confirm keys are Return and OK.
        tap(two, R.id.ibPower, 4);
        tap(two, R.id.ibPower, 5);
        tap(two, R.id.ibPower, 6);
        tap(two, R.id.ivBack, 7);
        tap(two, R.id.btnOk, 8);
        // sent keeps its order across both screens, so the list must match the tap sequence
        // exactly.
        assertEquals(List.of(ir("LG", "LG DVD 1", "Power"), ir("LG", "LG DVD 1", "Back"), ir("LG", "LG DVD 1", "Select"),
                ir("Sony", "Sony DVD 2", "PowerOn"), ir("Sony", "Sony DVD 2", "PowerOff"), ir("Sony", "Sony DVD 2", "PowerOn"),
                ir("Sony", "Sony DVD 2", "Return"), ir("Sony", "Sony DVD 2", "OK")), sent);
    }

    @Test
    public void startedWithoutExtrasLoadsNothingAndIgnoresKeys() {
        RemoteControlActivity screen = open(new Intent(app(), RemoteControlActivity.class));
        // Fixed idles are used because there is nothing to await: with no extras supportedKeys
        // stays null, taps send nothing and no vibration is recorded.
        idle(500);
        screen.findViewById(R.id.ibPlay).performClick();
        screen.findViewById(R.id.ibPower).performClick();
        idle(500);
        assertNull(screen.supportedKeys);
        assertTrue(sent.isEmpty());
        assertEquals(0, vibrated());
    }

    @Test
    public void listKeyOpensTheOtherKeysAndSendsTheTappedOne() {
        RemoteControlActivity screen = remote("Samsung", "Samsung DVD 1");
        screen.findViewById(R.id.ibF2).performClick();
        idle();
        // The list key opens a dialog fragment, the first fragment in the manager, whose recycler
        // lists the keys that have no button of their own.
        RemoteButtonsFragment sheet = (RemoteButtonsFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.getDialog().findViewById(R.id.collectionRecyclerView);
        await(() -> list.getChildCount() == 4);
        List<String> names = new ArrayList<>();
        View setup = null;
        // Row order is not asserted; the loop only collects the four names and keeps the Setup row
        // to click.
        for (int i = 0; i < 4; i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tvButtonName);
            names.add(row.getText().toString());
            setup = "Setup".contentEquals(row.getText()) ? list.getChildAt(i) : setup;
        }
        assertTrue(names.containsAll(List.of("Subtitle", "Setup", "Channel_Up", "Channel_Down")));
        // Opening the sheet leaves buttonList at its 25 entries.
        assertEquals(25, screen.buttonList.size());
        setup.performClick();
        await(() -> sent.size() == 1);
        assertEquals(ir("Samsung", "Samsung DVD 1", "Setup"), sent.get(0));
        assertEquals(100, vibrated());
    }

    @Test
    public void optionKeyOpensTheEditScreenForThisRemote() {
        RemoteControlActivity screen = remote("LG", "LG DVD 2");
        screen.findViewById(R.id.ibSetting).performClick();
        Intent edit = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(EditRemoteActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen gets a flag marking that it came from the remote control, plus the
        // remote's name, origin and brand.
        assertTrue(edit.getBooleanExtra("open activity from remote control activity", false));
        assertEquals("Living room", edit.getStringExtra("extra model name to edit"));
        assertEquals("LG DVD 2", edit.getStringExtra("extra model origin to edit activity"));
        assertEquals("LG", edit.getStringExtra("extra brand name to edit"));
    }

    /**
     * Launch 1 goes up to the main screen, launch 2 offers the rating first, a rated app or a device
     * without IR service never.
     */
    @Test
    public void upOffersRatingOnEvenLaunchCountsAndBackGoesToMain() {
        // Launch 1: up goes straight to the main screen and finishes this one.
        RemoteControlActivity first = remote("LG", "LG DVD 1");
        Shadows.shadowOf(first).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Launch 2 shows the rating dialog first and starts nothing until the dialog is closed.
        RemoteControlActivity second = remote("LG", "LG DVD 1");
        Shadows.shadowOf(second).clickMenuItem(android.R.id.home);
        assertNull(Shadows.shadowOf(second).getNextStartedActivity());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.ivClose).performClick();
        assertFalse(rating.isShowing());
        assertTrue(next(second) instanceof MainActivity);

        // With the rated flag set, up goes to the main screen without the rating dialog.
        new PreferencesStore(app(), 0).putBoolean("rate app", true);
        RemoteControlActivity rated = remote("LG", "LG DVD 1");
        Shadows.shadowOf(rated).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(rated).getNextStartedActivity().getComponent().getClassName());

        RemoteControlActivity noIrService = remote("LG", "LG DVD 1");
        // Clearing consumerIrManager makes the screen act as on a device without IR service: up
        // goes to main with no rating.
        noIrService.consumerIrManager = null;
        Shadows.shadowOf(noIrService).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(noIrService).getNextStartedActivity().getComponent().getClassName());

        RemoteControlActivity back = remote("LG", "LG DVD 1");
        // Back goes to the main screen and finishes this one.
        back.onBackPressed();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());
    }
}
