package app.cursor;

import android.database.Cursor;

/** Room's column lookup, {@link J3.b_2#q}, under the name the DAO code uses. */
public final class CursorUtils {
    private CursorUtils() {}

    public static int getColumnIndex(Cursor cursor, String name) {
        return J3.b_2.q(cursor, name);
    }
}
