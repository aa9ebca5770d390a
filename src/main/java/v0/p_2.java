package v0;

import androidx.room.RoomSQLiteQuery;

import app.storage.SqlStatement;

/** {@link SqlStatement} under its short names: f is acquire, n bindString, j release. */
public final class p_2 extends SqlStatement {

    public p_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static p_2 f(String sql, int argCount) {
        return new p_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void n(String value, int index) {
        bindString(value, index);
    }

    public final void j() {
        release();
    }
}
