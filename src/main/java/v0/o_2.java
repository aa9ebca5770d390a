package v0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.storage.SupportDatabase;

/** {@link SupportDatabase} under its short names: b is beforeQuery, l query. */
public final class o_2 extends SupportDatabase {

    public o_2(RoomDatabase database) {
        super(database);
    }

    public final void b() {
        beforeQuery();
    }

    public final Cursor l(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }
}
