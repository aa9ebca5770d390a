package app.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The Room database as the DAO code uses it: beforeQuery is assertNotSuspendingTransaction, query
 * runs a bound query, execute a bound write.
 */
public class SupportDatabase {
    public final RoomDatabase database;

    public SupportDatabase(RoomDatabase database) {
        this.database = database;
    }

    public final void beforeQuery() {
        database.assertNotSuspendingTransaction();
    }

    public final Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        return database.query(query, signal);
    }

    public final void execute(String sql, Object[] args) {
        database.getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }
}
