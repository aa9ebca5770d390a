/*
 * Robolectric tests of the main screen: each test saves two remotes through the Koin-provided DAO,
 * opens MainActivity, waits for the recycler list to bind them, then clicks rows, the search view,
 * the drawer header and toolbar views, and checks the dialog or started intent each gives. rows
 * polls the looper because the list may fill after the activity opens. started and the other
 * next-started-activity reads each pop one queued start, so they must run in the same order as the
 * clicks.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.dao.BrandDao;
import app.model.RemoteModel;

import com.google.android.material.navigation.NavigationView;
import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.IrNotSupportActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The saved remotes of the main screen, its search and its drawer. */
public class MainScreenTest extends AppTestBase {

    /** Saves a remote as the edit screen does, through the app's DAO. */
    private static void save(String name, String brand, String origin) {
        // Every row gets the same colour, icon and timestamp; only name, brand and origin differ,
        // and those are what the list and the remote screen assertions read back.
        KoinJavaComponent.<BrandDao>get(BrandDao.class).insertRemoteSaveColor(
                new RemoteModel(0, name, brand, "#3F51B5", "drawable/bed_room_remote", "01-02-2024 10:00:00", origin));
    }

    private static MainActivity main() {
        // Save order matters: the list is expected to show Living room before Bedroom, and the
        // second row (index 1) is the one clicked later.
        save("Living room", "LG", "LG DVD 1");
        save("Bedroom", "Sony", "Sony DVD 2");
        return open(new Intent(app(), MainActivity.class));
    }

    /** Waits for the list to show count rows and returns their names. */
    private static String rows(MainActivity main, int count) {
        RecyclerView list = main.findViewById(R.id.rvRemote);
        // Polls for up to ten seconds (10_000_000_000 ns); on timeout the loop just ends and the
        // mismatched names reach the caller's assertion instead of hanging.
        long end = System.nanoTime() + 10_000_000_000L;
        while (list.getChildCount() != count && System.nanoTime() < end) {
            idle();
        }
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row becomes "name (info) " with a trailing space; trim drops the last one, so
            // two rows read "Living room (info) Bedroom (info)" and zero rows give the empty
            // string.
            names.append(((TextView) row.findViewById(R.id.tvRemoteName)).getText()).append(" (")
                    .append(((TextView) row.findViewById(R.id.tvRemoteInfo)).getText()).append(") ");
        }
        return names.toString().trim();
    }

    private static String started(MainActivity main) {
        // Pops the next queued start from the shadow, so each call consumes one intent; a click
        // that started nothing leaves null here and getComponent throws.
        return Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void savedRemoteOpensItsRemoteControl() {
        MainActivity main = main();
        assertEquals("Living room (LG) Bedroom (Sony)", rows(main, 2));
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        RecyclerView list = main.findViewById(R.id.rvRemote);
        // Index 1 is the second saved remote, so the remote screen must carry that remote's brand,
        // name and origin.
        list.getChildAt(1).performClick();
        idle();
        RemoteControlActivity remote = next(main);
        assertEquals("Sony", remote.brand);
        assertEquals("Bedroom", remote.modelName);
        assertEquals("Sony DVD 2", remote.modelOrigin);
    }

    @Test
    public void searchFiltersByNameAndAnEmptyQueryShowsAllAgain() {
        MainActivity main = main();
        rows(main, 2);
        SearchView search = main.findViewById(R.id.searchView);
        assertEquals(View.VISIBLE, search.getVisibility());
        // Matching ignores case and looks inside the name: "ROOM" hits both rows, "bed" only
        // Bedroom, "kitchen" none.
        search.setQuery("ROOM", false);
        assertEquals("Living room (LG) Bedroom (Sony)", rows(main, 2));
        search.setQuery("bed", false);
        assertEquals("Bedroom (Sony)", rows(main, 1));
        search.setQuery("kitchen", false);
        assertEquals("", rows(main, 0));
        // An empty query must bring back the full list rather than keep the last filter.
        search.setQuery("", false);
        assertEquals("Living room (LG) Bedroom (Sony)", rows(main, 2));
    }

    @Test
    public void drawerAndToolbarRows() {
        MainActivity main = main();
        View header = ((NavigationView) main.findViewById(R.id.navView)).getHeaderView(0);
        header.findViewById(R.id.navRate).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing() && rating.findViewById(R.id.ratingBar) != null);
        header.findViewById(R.id.navShare).performClick();
        // Share goes through a chooser, so the send intent is the chooser's EXTRA_INTENT; its text
        // must hold the store details link for this package.
        Intent share = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app().getPackageName()));
        header.findViewById(R.id.navFeedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        // The feedback dialog must be a new dialog, not the rating one that ShadowDialog would
        // still report as latest.
        assertTrue(feedback != rating && feedback.isShowing() && feedback.findViewById(R.id.etFeedbackText) != null);
        header.findViewById(R.id.navPolicy).performClick();
        // The policy row opens a view intent whose data is the fixed policy address.
        assertEquals("https://developer.example/dvd_remote/", Shadows.shadowOf(main).getNextStartedActivity().getDataString());
        header.findViewById(R.id.navMoreApps).performClick();
        Intent store = Shadows.shadowOf(main).getNextStartedActivity();
        // The more-apps row targets the store app's package directly, with a store search address
        // as data.
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/search"));
        main.findViewById(R.id.ivIrCheck).performClick();
        // Starts are read in click order: the IR check icon's start is taken here, before the
        // add-remote row's.
        assertEquals(IrNotSupportActivity.class.getName(), started(main));
        main.findViewById(R.id.layoutAddRemote).performClick();
        // idle lets work that the add-remote click posts to the looper finish before its start is
        // read.
        idle();
        assertEquals(DVDBrandListActivity.class.getName(), started(main));
    }
}
