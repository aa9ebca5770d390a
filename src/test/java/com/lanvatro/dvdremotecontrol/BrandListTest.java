/*
 * Robolectric tests of the brand list screen. openList waits until the adapter is attached, rows
 * reads the brand text of every adapter item, row returns a laid-out item view, and picked clicks
 * a view and returns the brand sent to the test screen. The first test covers the letter-grouped
 * list, the top-brand buttons and replacing the data. The second covers search narrowing, the
 * no-match row with its feedback dialog, and clearing the search.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.color.ListBrandDataState;
import app.model.DVDBrandEntity;

import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteTestActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The brand list from the database, its letter rows, top brands, search and feedback. */
public class BrandListTest extends AppTestBase {

    /** Room and the search filter answer from other threads: run the main looper until done. */
    private static void until(BooleanSupplier done) {
        // A ten-second wall-clock cap, so a condition that never comes true ends in the assertion
        // below rather than hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 10 ms so posted results and delayed work can run.
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static DVDBrandListActivity openList() {
        DVDBrandListActivity list = open(new Intent(app(), DVDBrandListActivity.class));
        // Until the adapter is set, rows() has nothing to read.
        until(() -> list.recyclerView.getAdapter() != null);
        return list;
    }

    private static List<String> rows(DVDBrandListActivity list) {
        List<String> rows = new ArrayList<>();
        // Header items are entities too, so the top-brand row and letter rows come back as
        // strings; the full list starts "L", "L".
        for (DVDBrandEntity entity : list.adapter.getCurrentList()) {
            rows.add(entity.brand);
        }
        return rows;
    }

    private static View row(DVDBrandListActivity list, int position) {
        // Idling first lets pending list updates bind; findViewHolderForAdapterPosition gives null
        // for a position that is not laid out, and this line would then throw.
        idle();
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String picked(DVDBrandListActivity list, View view) {
        // The click must start RemoteTestActivity with the brand in the "extra brand" extra.
        view.performClick();
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(RemoteTestActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("extra brand");
    }

    @Test
    public void brandsUnderLettersAndTopBrandsOpenTheirTest() {
        DVDBrandListActivity list = openList();
        assertEquals(View.GONE, list.progressBar.getVisibility());
        // Row 0 stands for the top-brand buttons, then each letter leads its brands.
        assertEquals(List.of("L", "L", "LG", "P", "Panasonic", "Philips", "S", "Samsung", "Sony", "T", "Toshiba"), rows(list));
        // View type 0 is the top-brand row; once a search narrows the list, position 0 holds a
        // type 1 brand row.
        assertEquals(0, list.adapter.getItemViewType(0));
        // Section 1 (L) starts at position 1 and section 2 (P) at 3, since positions 1 and 2 hold
        // the L header and LG.
        assertEquals(1, list.adapter.getPositionForSection(1));
        assertEquals(3, list.adapter.getPositionForSection(2));
        View top = row(list, 0);
        Button second = top.findViewById(R.id.second);
        assertEquals("Samsung", second.getText().toString());
        assertEquals("Samsung", picked(list, second));
        // The sixth button holds the last top brand, Toshiba in this data.
        assertEquals("Toshiba", picked(list, top.findViewById(R.id.sixth)));
        // Position 2 is the LG row under the L header.
        assertEquals("LG", picked(list, row(list, 2)));
        TextView letter = row(list, 1).findViewById(R.id.title);
        assertEquals("L", letter.getText().toString());
        // Letter headers are not clickable, so they never open a test screen.
        assertFalse(row(list, 1).isClickable());

        // A new brand list replaces the shown rows and their sections.
        list.onChanged(new ListBrandDataState(null, List.of(new DVDBrandEntity("LG"), new DVDBrandEntity("Yamaha")), false));
        idle();
        assertEquals(List.of("L", "L", "LG", "Y", "Yamaha"), rows(list));
        assertEquals(List.of("#", "L", "Y"), List.of(list.adapter.getSections()));
        assertEquals(3, list.adapter.getPositionForSection(2));
    }

    @Test
    public void searchNarrowsAndNoMatchOffersTheFeedbackMail() {
        DVDBrandListActivity list = openList();
        SearchView search = list.findViewById(R.id.searchView);
        // false types the query without submitting it; filtering follows the text change.
        search.setQuery("sa", false);
        until(() -> rows(list).equals(List.of("Samsung")));
        assertEquals(1, list.adapter.getItemViewType(0));
        assertEquals("Samsung", picked(list, row(list, 0)));
        // The letter index keeps its titles beside its positions while the search narrows.
        assertEquals(5, list.adapter.getSections().length);
        assertEquals(3, list.adapter.getPositionForSection(2));

        // When nothing matches, the single row's brand text is the show_top_rated string.
        String none = list.getString(R.string.show_top_rated);
        search.setQuery("zz", false);
        until(() -> rows(list).equals(List.of(none)));
        View noResult = row(list, 0);
        // The no-match row is disabled, so only its inner button does anything.
        assertFalse(noResult.isEnabled());
        assertEquals(View.VISIBLE, noResult.findViewById(R.id.hint).getVisibility());
        noResult.findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etFeedbackName)).setText(" Ann ");
        ((EditText) dialog.findViewById(R.id.etFeedbackText)).setText("Add Pioneer");
        dialog.findViewById(R.id.layoutSend).performClick();
        assertFalse(dialog.isShowing());
        // The started intent carries the mail in EXTRA_INTENT, as a chooser intent does.
        Intent mail = Shadows.shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Name: Ann\nFeedback: Add Pioneer", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Clearing the query brings back all 11 rows, with the top-brand row at 0 again.
        search.setQuery("", false);
        until(() -> rows(list).size() == 11);
        assertEquals(0, list.adapter.getItemViewType(0));
    }
}
