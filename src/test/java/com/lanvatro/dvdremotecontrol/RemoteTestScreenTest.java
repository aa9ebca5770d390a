/*
 * Robolectric tests of the screen that lets a user try each model of a brand in turn, one
 * ViewPager2 page per model. A fake IR binder records transmits as "hz:p1,p2,...", and expected
 * values are read straight from the seed asset rather than through the DAO. openBrand waits for
 * pagerItems. page finds the current page fragment by the "f" plus position tag that ViewPager2's
 * fragment adapter gives it. tapPower clicks the page's power key and waits for the fragment's
 * mode to rise. Tests then check sends, page moves, the info dialog and the hand-off to the edit
 * screen.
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

import androidx.viewpager2.widget.ViewPager2;

import app.color.RemoteViewModel;
import app.dao.BrandDao;
import app.remote.ui.RemoteFragment;

import com.google.android.material.tabs.TabLayout;
import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteTestActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

/** The remote test screen, one page per model of the brand. */
public class RemoteTestScreenTest extends AppTestBase {
    private final List<String> sent = new ArrayList<>();

    @Before
    public void irEmitter() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, new IConsumerIrService() {
            public boolean hasIrEmitter() { return true; }
            // Arrays.toString gives "[1, 2]"; stripping brackets and spaces leaves "1,2", the form
            // seed returns.
            public void transmit(String pkg, int hz, int[] pattern) { sent.add(hz + ":" + Arrays.toString(pattern).replaceAll("[\\[\\] ]", "")); }
            public int[] getCarrierFrequencies() { return new int[] {30000, 60000}; }
            public IBinder asBinder() { return null; }
        });
    }

    /** Runs the main looper until the condition holds (coroutines work on other threads), at most 5 s. */
    private static void until(BooleanSupplier condition) {
        // A five second cap: once time runs out the assert fails the test instead of looping on.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            idle();
        }
    }

    /** The key's frequency and pattern as the seed file has them. */
    private static String seed(String model, String key) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(app().getAssets().open("database_seed.txt")));
        for (String line; (line = reader.readLine()) != null; ) {
            // Lines split on '|': fields 0 to 2 are record kind, model and key, and fields 4 and 5
            // are frequency and pattern.
            String[] f = line.split("\\|");
            if (f[0].equals("remote") && f[1].equals(model) && f[2].equals(key)) {
                return f[4] + ":" + f[5];
            }
        }
        // A key absent from the seed fails with its name as the message.
        throw new AssertionError(key);
    }

    private static RemoteTestActivity openBrand(String brand) {
        RemoteTestActivity activity = open(new Intent(app(), RemoteTestActivity.class).putExtra("extra brand", brand));
        // pagerItems is set once the brand's model list has loaded; the extra idle lets the pager
        // attach its first page.
        until(() -> activity.pagerItems != null);
        idle();
        return activity;
    }

    private static RemoteFragment page(RemoteTestActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        return (RemoteFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }

    /** Taps the power test key and waits until its coroutine has counted the tap. */
    private static void tapPower(RemoteTestActivity activity) {
        RemoteFragment fragment = page(activity);
        // Waits until the page's channelStatus is set before clicking.
        until(() -> fragment.channelStatus != null);
        int mode = fragment.mode;
        fragment.requireView().findViewById(R.id.ibPower).performClick();
        // mode rises with each handled tap, so waiting for it to pass the old value makes every
        // tapPower one finished step.
        until(() -> fragment.mode > mode);
    }

    @Test
    public void testKeysSendIrAndItWorksOpensSaving() throws Exception {
        RemoteTestActivity activity = openBrand("LG");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(Arrays.asList("LG DVD 1", "LG DVD 2"), activity.pagerItems);
        assertEquals("LG DVD 2", tabs.getTabAt(1).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        View status = page(activity).requireView().findViewById(R.id.layoutStatus);
        assertEquals(View.GONE, status.getVisibility());

        // The power test key steps through test keys: the first tap sends Volume_Up and shows the
        // status row, the second sends Channel_Up.
        tapPower(activity);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(100L, Shadows.shadowOf(app().getSystemService(Vibrator.class)).getMilliseconds());
        tapPower(activity);
        assertEquals(Arrays.asList(seed("LG DVD 1", "Volume_Up"), seed("LG DVD 1", "Channel_Up")), sent);

        // A page's key observer lives as long as its view.
        RemoteFragment fragment = page(activity);
        RemoteViewModel model = (RemoteViewModel) fragment.lazyViewModel.getValue();
        // commitNow applies the detach at once, so hasObservers can be checked on the next line.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        assertFalse(model.state.hasObservers());
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertTrue(model.state.hasObservers());

        // Yes on the first page hands that model to the edit screen; the start comes later, hence
        // the wait on peekNextStartedActivity.
        page(activity).requireView().findViewById(R.id.btnYes).performClick();
        until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EditRemoteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("LG DVD 1", intent.getStringExtra("extra model name to edit"));
        assertEquals("LG", intent.getStringExtra("extra brand name to edit"));
    }

    @Test
    public void previousNextAndInfoDialogPastTheLastModel() {
        RemoteTestActivity activity = openBrand("Sony");
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // idle(300) gives the pager time to settle each page change before the current item is
        // read.
        page(activity).requireView().findViewById(R.id.ibNext).performClick();
        idle(300);
        assertEquals(1, pager.getCurrentItem());
        page(activity).requireView().findViewById(R.id.ibPrevious).performClick();
        idle(300);
        assertEquals(0, pager.getCurrentItem());
        // No on a page that is not the last moves to the next page and shows no dialog.
        page(activity).requireView().findViewById(R.id.btnNo).performClick();
        idle(300);
        assertEquals(1, pager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());

        // No on the last page stays put and shows the info dialog; its send row starts a mail
        // chooser with an empty mailto address and closes the dialog.
        page(activity).requireView().findViewById(R.id.btnNo).performClick();
        idle(300);
        assertEquals(1, pager.getCurrentItem());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.layoutSend).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void missingKeyBrandOrExtraSendsNothing() throws Exception {
        BrandDao dao = KoinJavaComponent.get(BrandDao.class);
        // Deleting one seeded key before the screen opens makes that step send nothing while mode
        // still advances, so the next tap sends the following key.
        dao.database.db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM remote WHERE fragment = ? AND buttonFragment = ?", new Object[]{"Samsung DVD 1", "Volume_Up"});
        RemoteTestActivity activity = openBrand("Samsung");
        tapPower(activity);
        assertTrue(sent.isEmpty());
        tapPower(activity);
        assertEquals(Arrays.asList(seed("Samsung DVD 1", "Channel_Up")), sent);

        // An unknown brand loads an empty model list and no tabs.
        RemoteTestActivity unknown = openBrand("Nobrand");
        assertTrue(unknown.pagerItems.isEmpty());
        assertEquals(0, ((TabLayout) unknown.findViewById(R.id.tabLayout)).getTabCount());

        // Without the brand extra nothing loads, so a fixed idle replaces until, which would time
        // out on pagerItems.
        RemoteTestActivity bare = open(new Intent(app(), RemoteTestActivity.class));
        idle(1000);
        assertNull(bare.brand);
        assertNull(bare.pagerItems);
    }
}
