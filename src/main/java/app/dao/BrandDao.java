/*
 * Reads and writes the app's Room database through one AppDatabase handle: brand names, default
 * colours, remote rows and saved remote colour entries. Reads use Room's pooled statements and the
 * database's query method on the calling thread, while writes pass raw SQL and an argument array
 * to the writable SQLite database. The remote queries narrow in steps: brand alone yields distinct
 * fragments, brand plus fragment yields rows, and a button prefix narrows those rows further. No
 * state is kept besides the database reference, so methods can be called in any order.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.data.AppDatabase;

import app.model.ColorDefaultEntity;
import app.model.DVDBrandEntity;
import app.model.DvdEntity;
import app.model.RemoteModel;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queries, then the writes of the save jobs. Every query binds its arguments, reads the whole
 * cursor into a new list, then closes the cursor and releases the statement.
 */
public final class BrandDao {
    /**
     * Dereferenced by every method through its db field, so it must be non-null before any call.
     */
    public final AppDatabase database;

    public BrandDao(AppDatabase database) {
        this.database = database;
    }

    public final ArrayList<DVDBrandEntity> getBrandsList() {
        AppDatabase __db = this.database;
        // Selects only the brand column, so it is read by position 0 rather than by name.
        String _sql = "Select brand from brandList";
        // Takes a pooled statement with zero bound arguments; it must be released exactly once,
        // which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        RoomDatabase _db = __db.db;
        // Room's check runs before the query, which then executes synchronously on the calling
        // thread.
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = _db.query(_statement, null);

        ArrayList<DVDBrandEntity> result;

        try {
            // Capacity is the row count, so adding every row never grows the list; an empty table
            // gives an empty list, never null.
            ArrayList _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                DVDBrandEntity item;
                String _tmpBrand;
                // A NULL brand becomes a null field on the entity rather than being skipped, so
                // the list holds one entry per row.
                _tmpBrand = _cursor.isNull(0) ? null : _cursor.getString(0);
                item = new DVDBrandEntity(_tmpBrand);
                _result.add(item);
            }

            result = _result;
        } finally {
            // Runs even when reading throws, so the cursor is closed before the statement goes
            // back to the pool.
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    public final ArrayList<ColorDefaultEntity> getColorDefaults() {
        AppDatabase __db = this.database;
        // DISTINCT over all columns drops only rows identical in every column.
        String _sql = "Select DISTINCT * FROM colorDefault";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);


        RoomDatabase _db = __db.db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = _db.query(_statement, null);

        ArrayList<ColorDefaultEntity> result;
        try {
            // Columns are found by name, so a missing id or color column throws
            // IllegalArgumentException, and finally still closes and releases.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                ColorDefaultEntity _item;
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
                // The constructor takes color first and id second, the reverse of the column
                // order.
                _item = new ColorDefaultEntity(_tmpColor, _tmpId);

                _result.add(_item);
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    public final ArrayList<String> getFragmentsByBrand(String brand) {
        // A null brand throws here, before any statement is acquired, so nothing needs releasing.
        Intrinsics.checkNotNullParameter(brand, "brand");
        AppDatabase __db = this.database;
        String _sql = "Select DISTINCT fragment FROM remote WHERE brand = ?";
        byte argCount = 1;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, argCount);
        // Bound as a value, so quotes or other SQL characters in brand are matched literally.
        _statement.bindString(1, brand);

        RoomDatabase _db = __db.db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = _db.query(_statement, null);

        ArrayList result;
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // A NULL fragment is added as null; DISTINCT treats NULLs as equal, so at most one
                // such entry appears.
                String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                _result.add(_item);
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    public final ArrayList<DvdEntity> getRemotesByBrandFragment(String brand, String fragment) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        AppDatabase __db = this.database;
        // Placeholders are numbered from 1 in order of appearance, so index 1 is brand and index 2
        // is fragment.
        String _sql = "Select DISTINCT * FROM remote WHERE brand = ? AND fragment = ?";
        byte protectedColCount = 2;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, protectedColCount);
        _statement.bindString(1, brand);
        _statement.bindString(2, fragment);

        RoomDatabase _db = __db.db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = _db.query(_statement, null);

        ArrayList result;
        try {
            // This table's key column is _id, unlike the id column read from the other tables.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfFragment = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment");
            int _cursorIndexOfButtonFragment = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonFragment");
            int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                DvdEntity _item;
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpFragment = _cursor.isNull(_cursorIndexOfFragment) ? null : _cursor.getString(_cursorIndexOfFragment);
                String _tmpButtonFragment = _cursor.isNull(_cursorIndexOfButtonFragment) ? null : _cursor.getString(_cursorIndexOfButtonFragment);
                String _tmpBrand = _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand);
                int _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                String _tmpPattern = _cursor.isNull(_cursorIndexOfPattern) ? null : _cursor.getString(_cursorIndexOfPattern);
                _item = new DvdEntity(
                        _tmpId, _tmpFragment, _tmpButtonFragment,
                        _tmpBrand, _tmpFrequency, _tmpPattern
                );
                _result.add(_item);
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    public final ArrayList<RemoteModel> getRemoteSaveColors() {
        AppDatabase __db = this.database;
        // Unlike the other table reads, no DISTINCT is applied, so every stored row comes back.
        String _sql = "Select * FROM remoteSaveColor";
        byte protectedColCount = 0;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, protectedColCount);


        RoomDatabase _db = __db.db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = _db.query(_statement, null);

        ArrayList result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
            int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // All seven columns must exist; modelNameOrigin is read back even though
            // updateRemoteSaveColor does not write it.
            int _cursorIndexOfModelNameOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNameOrigin");
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                RemoteModel _item;
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpModelName = _cursor.isNull(_cursorIndexOfModelName) ? null : _cursor.getString(_cursorIndexOfModelName);
                String _tmpBrand = _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand);
                String _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
                String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
                String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                String _tmpModelNameOrigin = _cursor.isNull(_cursorIndexOfModelNameOrigin) ? null : _cursor.getString(_cursorIndexOfModelNameOrigin);
                // The date is carried as the stored string, with no parsing.
                _item = new RemoteModel(
                        _tmpId, _tmpModelName, _tmpBrand,
                        _tmpColor, _tmpIcon, _tmpDate,
                        _tmpModelNameOrigin
                );
                _result.add(_item);
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    public final ArrayList<DvdEntity> getRemotesByBrandFragmentButton(String brand, String fragment, String buttonFragment) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(buttonFragment, "buttonFragment");
        AppDatabase __db = this.database;
        // The third argument is joined with '%' inside SQLite, making a prefix match: 'vol'
        // matches 'vol', 'volUp' and 'volume'. SQLite's LIKE ignores ASCII case by default, any %
        // or _ in the bound text also act as wildcards, and an empty string matches every row for
        // that brand and fragment.
        String _sql = "Select DISTINCT * FROM remote WHERE brand = ? AND fragment = ? AND buttonFragment like ? || '%'";

        byte protectedColCount = 3;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,protectedColCount);
        _statement.bindString(1, brand);
        _statement.bindString(2, fragment);
        _statement.bindString(3, buttonFragment);

        RoomDatabase _db = __db.db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = _db.query(_statement, null);

        ArrayList result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfFragment = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment");
            int _cursorIndexOfButtonFragment = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonFragment");
            int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
            ArrayList _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                DvdEntity _item;
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpFragment = _cursor.isNull(_cursorIndexOfFragment)?null:_cursor.getString(_cursorIndexOfFragment);
                String _tmpButtonFragment = _cursor.isNull(_cursorIndexOfButtonFragment)?null:_cursor.getString(_cursorIndexOfButtonFragment);
                String _tmpBrand = _cursor.isNull(_cursorIndexOfBrand)?null:_cursor.getString(_cursorIndexOfBrand);
                int _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                String _tmpPattern = _cursor.isNull(_cursorIndexOfPattern)?null:_cursor.getString(_cursorIndexOfPattern);
                _item = new DvdEntity(_tmpId,_tmpFragment,_tmpButtonFragment,_tmpBrand,_tmpFrequency,_tmpPattern);
                _result.add(_item);
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    /**
     * Writes for the save jobs. Each binds its values; id 0 on insert lets SQLite pick the next
     * id.
     */
    public final void insertRemoteSaveColor(RemoteModel model) {
        AppDatabase __db = this.database;
        // The id column is left out, so SQLite assigns it and any value in model.id is ignored.
        String _sql = "INSERT INTO remoteSaveColor (modelName, brand, color, icon, date, modelNameOrigin) VALUES (?, ?, ?, ?, ?, ?)";
        // Runs straight on the writable database on the calling thread, with no statement to
        // release and no row id returned; an SQL error reaches the caller as an exception.
        __db.db.getOpenHelper().getWritableDatabase().execSQL(_sql, new Object[]{model.name, model.brand, model.color, model.icon, model.date, model.modelNameOrigin});
    }

    public final void updateRemoteSaveColor(RemoteModel model) {
        AppDatabase __db = this.database;
        // modelNameOrigin is not in the SET list, so it keeps its inserted value; an id matching
        // no row changes nothing and raises no error.
        String _sql = "UPDATE remoteSaveColor SET modelName = ?, brand = ?, color = ?, icon = ?, date = ? WHERE id = ?";
        __db.db.getOpenHelper().getWritableDatabase().execSQL(_sql, new Object[]{model.name, model.brand, model.color, model.icon, model.date, model.id});
    }

    public final void deleteRemoteSaveColor(RemoteModel model) {
        AppDatabase __db = this.database;
        String _sql = "DELETE FROM remoteSaveColor WHERE id = ?";
        // Only model.id is used; the model's other fields have no effect.
        __db.db.getOpenHelper().getWritableDatabase().execSQL(_sql, new Object[]{model.id});
    }

    /**
     * Stores a colour under its id, replacing the row with that id; id 0 (the blank "pick a
     * colour" entry) gets the next free id.
     */
    public final void insertColor(ColorDefaultEntity color) {
        AppDatabase __db = this.database;
        // nullif sends NULL for id 0 and the id itself otherwise; OR REPLACE removes a clashing
        // row first, so inserting id 3 twice leaves one row holding the later colour.
        String _sql = "INSERT OR REPLACE INTO colorDefault (id, color) VALUES (nullif(?, 0), ?)";
        __db.db.getOpenHelper().getWritableDatabase().execSQL(_sql, new Object[]{color.id, color.color});
    }
}
