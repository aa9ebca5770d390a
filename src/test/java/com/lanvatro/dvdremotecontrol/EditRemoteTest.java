/*
 * Drives EditRemoteActivity through Robolectric. Each screen is opened with intent extras that
 * name a model and brand. The test then waits for the screen's colour list, clicks swatches and
 * room tiles, and saves. It checks both the screen started next and the rows the BrandDao holds.
 * Reads of the DAO or the screen go through until, which keeps the looper running until the
 * expected result shows. The tests cover a first save, adding a picked colour, editing an existing
 * row in place, and deleting after confirmation.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.dao.BrandDao;
import app.model.ColorDefaultEntity;
import app.model.RemoteModel;

import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.SplashScreenActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Saving a tested model as a remote, or editing a saved one. */
public class EditRemoteTest extends AppTestBase {

    /** Runs the main looper until the condition holds (Room work runs on other threads), at most 5 s. */
    private static void until(BooleanSupplier condition) {
        // The deadline turns a condition that never holds into a failed assertion, not an endless
        // loop.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            idle();
        }
    }

    private static EditRemoteActivity openEdit(Intent intent) {
        EditRemoteActivity activity = open(intent.setClass(app(), EditRemoteActivity.class));
        // Waits for items to be filled, because the swatch lookups and item counts in the tests
        // depend on it.
        until(() -> activity.items != null);
        return activity;
    }

    private static View swatch(EditRemoteActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvColor);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        // Scrolling and idling first make sure the holder exists before its view is looked up.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivColor);
    }

    /** Saves and returns the screen that took over once the save went through. */
    private static Intent save(EditRemoteActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.etName)).setText(name);
        // Only the click that follows sets the screen's reaction in motion. The wait below ends
        // once that screen has started another activity.
        activity.findViewById(R.id.btnSave).performClick();
        // peek only looks, without taking the intent off the queue. getNextStartedActivity below
        // then takes it, so later checks see whatever starts after it.
        until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static List<RemoteModel> saved(int count) {
        BrandDao dao = KoinJavaComponent.get(BrandDao.class);
        // Waits for exactly count rows, so an extra insert shows up as a timeout and not as a
        // wrong first row.
        until(() -> dao.getRemoteSaveColors().size() == count);
        return dao.getRemoteSaveColors();
    }

    @Test
    public void savesTestedModelAsNewRemoteThenMainIsTheStartScreen() {
        EditRemoteActivity activity = openEdit(new Intent()
                .putExtra("extra model name to edit", "LG DVD 1").putExtra("extra brand name to edit", "LG"));
        assertEquals("LG DVD 1", ((EditText) activity.findViewById(R.id.etName)).getText().toString());
        // A fresh screen is expected to offer nine colour tiles.
        assertEquals(9, activity.items.size());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // Picking the living-room tile gives it a #F44336 background. Its card goes to full alpha
        // while the default card drops to 0.8.
        activity.findViewById(R.id.ivLivingroom).performClick();
        assertEquals(Color.parseColor("#F44336"), ((ColorDrawable) activity.findViewById(R.id.ivLivingroom).getBackground()).getColor());
        assertEquals(1f, activity.findViewById(R.id.cvContainLivingroom).getAlpha(), 0f);
        assertEquals(0.8f, activity.findViewById(R.id.cvContainDefault).getAlpha(), 0f);

        // The name is entered with spaces around it, and the saved row reads "Den", so the name is
        // trimmed before it is stored.
        Intent main = save(activity, "  Den  ");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Both flags are expected exactly, with no other bits set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        RemoteModel remote = saved(1).get(0);
        assertEquals("Den|LG|#F44336|drawable/living_room_remote|LG DVD 1",
                String.join("|", remote.modelName, remote.brand, remote.color, remote.icon, remote.modelNameOrigin));

        // Once a remote has been saved, the splash screen is expected to hand over to MainActivity
        // after 4000 ms of looper time.
        Activity splash = open(new Intent(app(), SplashScreenActivity.class));
        idle(4000);
        assertTrue(next(splash) instanceof MainActivity);
    }

    @Test
    public void pickedColourJoinsTheListBeforeThePickTile() {
        EditRemoteActivity activity = openEdit(new Intent()
                .putExtra("extra model name to edit", "Sony DVD 2").putExtra("extra brand name to edit", "Sony"));
        // Position 8 is the last of the nine tiles, the pick tile, and clicking it opens the
        // colour dialog.
        swatch(activity, 8).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog unchanged adds #FFFFFFFF at position 8. This pushes the pick tile,
        // whose colour is empty, to position 9, so the list has 10 items.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(10, activity.items.size());
        assertEquals("#FFFFFFFF", ((ColorDefaultEntity) activity.items.get(8)).color);
        assertEquals("", ((ColorDefaultEntity) activity.items.get(9)).color);

        BrandDao dao = KoinJavaComponent.get(BrandDao.class);
        // The table of default colours is expected to store the same order, with the pick tile
        // kept last.
        until(() -> dao.getColorDefaults().size() == 10);
        List<ColorDefaultEntity> stored = dao.getColorDefaults();
        assertEquals("#FFFFFFFF", stored.get(8).color);
        assertEquals("", stored.get(9).color);

        // The new tile at position 8 is now an ordinary colour, so clicking it selects #FFFFFFFF
        // instead of opening the dialog.
        swatch(activity, 8).performClick();
        assertEquals("#FFFFFFFF", activity.colorHex);
    }

    @Test
    public void editFromRemoteControlUpdatesTheSameRow() {
        BrandDao dao = KoinJavaComponent.get(BrandDao.class);
        dao.insertRemoteSaveColor(new RemoteModel(0, "Den", "LG", "#F44336", "drawable/default_remote", "01-01-2024 10:00:00", "LG DVD 1"));
        // The id the database gave the row is kept so the test can later show that editing updated
        // this row rather than adding one.
        int id = dao.getRemoteSaveColors().get(0).id;
        // The flag extra opens the screen in edit mode, which shows the delete button. Here the
        // model name is the remote's saved name, and the origin is the tested model.
        EditRemoteActivity activity = openEdit(new Intent()
                .putExtra("open activity from remote control activity", true)
                .putExtra("extra model name to edit", "Den")
                .putExtra("extra model origin to edit activity", "LG DVD 1")
                .putExtra("extra brand name to edit", "LG"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivDelete).getVisibility());
        activity.findViewById(R.id.ivClearName).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.etName)).getText().toString());

        // Swatch 2 selects #9C27B0. The office tile that follows sets the icon that is checked
        // after the save.
        swatch(activity, 2).performClick();
        assertEquals("#9C27B0", activity.colorHex);
        activity.findViewById(R.id.ibOffice).performClick();
        assertEquals(MainActivity.class.getName(), save(activity, "Office").getComponent().getClassName());
        // The row count is already 1 before the update, so the wait is on the new name itself.
        until(() -> "Office".equals(dao.getRemoteSaveColors().get(0).modelName));
        RemoteModel remote = saved(1).get(0);
        // The id is unchanged, so the edit replaced the existing row.
        assertEquals(id, remote.id);
        assertEquals("Office|LG|#9C27B0|drawable/office_room_remote|LG DVD 1",
                String.join("|", remote.modelName, remote.brand, remote.color, remote.icon, remote.modelNameOrigin));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheRemote() {
        BrandDao dao = KoinJavaComponent.get(BrandDao.class);
        dao.insertRemoteSaveColor(new RemoteModel(0, "Den", "LG", "#F44336", "drawable/default_remote", "01-01-2024 10:00:00", "LG DVD 1"));
        EditRemoteActivity activity = openEdit(new Intent()
                .putExtra("open activity from remote control activity", true)
                .putExtra("extra model name to edit", "Den")
                .putExtra("extra model origin to edit activity", "LG DVD 1")
                .putExtra("extra brand name to edit", "LG"));
        activity.findViewById(R.id.ivDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Answering no closes the dialog and leaves the row in place. Only a second attempt,
        // answered yes, removes it.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, dao.getRemoteSaveColors().size());
        activity.findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        until(() -> dao.getRemoteSaveColors().isEmpty());
    }
}
