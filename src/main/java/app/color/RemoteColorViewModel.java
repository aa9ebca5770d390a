/*
 * Backs the remote-color editing screen. FetchColorsJob posts ColorDefaultDataState snapshots
 * through emitState to brandState, and SaveColorJob and SaveProjectorJob post Boolean.TRUE to
 * modelState on success and the failure text to saveState. Each of those three LiveData is also
 * exposed under a second name that points to the same object. findByModelName reads one saved row
 * straight from the Room database, blocking the calling thread.
 */
package app.color;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.dao.BrandDao;
import app.data.AppDatabase;
import app.model.RemoteModel;

import java.util.ArrayList;
import java.util.List;

public final class RemoteColorViewModel extends ViewModel {
    /**
     * Receives Boolean.TRUE after a successful save or update.
     */
    public final MutableLiveData modelState;

    /**
     * Receives ColorDefaultDataState snapshots from emitState.
     */
    public final MutableLiveData brandState;

    /**
     * Receives the failure's toString text when a save or update throws.
     */
    public final MutableLiveData saveState;

    // EditRemoteActivity observes the three states under these names.
    public final MutableLiveData colors;

    public final MutableLiveData selectedColor;

    public final MutableLiveData status;

    public final BrandDao repository;

    public ArrayList savedColors = new ArrayList();

    public RemoteColorViewModel(BrandDao repository) {
        super();
        this.repository = repository;
        this.brandState = new MutableLiveData();
        this.modelState = new MutableLiveData();
        this.saveState = new MutableLiveData();
        // Each alias shares its instance, so posting to brandState reaches observers of colors.
        this.colors = this.brandState;
        this.selectedColor = this.modelState;
        this.status = this.saveState;
    }

    // Set bits of mask replace the argument by its default: 1 isLoading, 2 result, 4 error.
    public static void emitState(RemoteColorViewModel viewModel, boolean isLoading, List result, String error, int mask) {
        // FetchColorsJob passes mask 6 for loading, 5 for the list and 3 for the error.
        if ((mask & 1) != 0) {
            isLoading = false;
        }

        if ((mask & 2) != 0) {
            result = null;
        }

        if ((mask & 4) != 0) {
            error = null;
        }

        ColorDefaultDataState state = new ColorDefaultDataState(error, result, isLoading);
        viewModel.brandState.postValue(state);
    }

    public final RemoteModel findByModelName(String modelNameNew) {
        BrandDao repository = this.repository;
        AppDatabase dao = repository.database;
        // The 1 is the number of bind arguments. acquire hands out a pooled query that must be
        // released, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select DISTINCT * FROM remoteSaveColor WHERE modelName = ?", 1);
        query.bindString(1, modelNameNew);
        RoomDatabase database = dao.database;
        // Throws when run inside a suspending Room transaction's context, where a blocking read on
        // this thread is not allowed.
        database.assertNotSuspendingTransaction();
        RemoteModel model = null;
        Cursor cursor = database.query(query, null);
        try {
            // Column indexes are looked up by name once, and a missing column throws
            // IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int modelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modelName");
            int brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int modelNameOriginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modelNameOrigin");
            // Only the first row is mapped. With no match, model stays null, and that null is what
            // the method returns.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                // Nullable text columns are checked with isNull so that a SQL NULL becomes Java
                // null.
                String modelName = cursor.isNull(modelNameIndex) ? null : cursor.getString(modelNameIndex);
                String brand = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                String modelNameOrigin = cursor.isNull(modelNameOriginIndex) ? null : cursor.getString(modelNameOriginIndex);
                model = new RemoteModel(id, modelName, brand, color, icon, date, modelNameOrigin);
            }
        } finally {
            // Runs on success and on a throw, so the cursor is closed and the pooled query
            // returned either way.
            cursor.close();
            query.release();
        }
        return model;
    }
}
