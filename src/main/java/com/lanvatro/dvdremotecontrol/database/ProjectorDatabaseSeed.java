/*
 * Seeds a new database from a text asset when Room first creates it. onCreate streams the file
 * line by line and picks the target table from the first field. The remaining fields are inserted
 * as bound arguments, so seed text is never spliced into the SQL. Rows go in file order.
 */
package com.lanvatro.dvdremotecontrol.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Fills a newly created database from the asset database_seed.txt, one row a line, fields split by
 * '|': "brandList|brand", "remote|fragment|buttonFragment|brand|frequency|pattern" and
 * "colorDefault|color" (an empty color is the blank "pick a colour" entry, kept last).
 */
public final class ProjectorDatabaseSeed extends RoomDatabase.Callback {
    public final Context context;

    public ProjectorDatabaseSeed(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // try-with-resources closes the asset stream even when an insert or a parse throws.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("database_seed.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The -1 limit keeps trailing empty fields. Without it, "colorDefault|" would
                // split into one element and fields[1] would throw. A blank line splits into one
                // empty string.
                String[] fields = line.split("\\|", -1);
                switch (fields[0]) {
                    case "brandList":
                        db.execSQL("INSERT INTO brandList (brand) VALUES (?)", new Object[]{fields[1]});
                        break;
                    case "remote":
                        db.execSQL("INSERT INTO remote (fragment, buttonFragment, brand, frequency, pattern) VALUES (?, ?, ?, ?, ?)",
                                new Object[]{fields[1], fields[2], fields[3], Integer.parseInt(fields[4]), fields[5]});
                        break;
                    case "colorDefault":
                        db.execSQL("INSERT INTO colorDefault (color) VALUES (?)", new Object[]{fields[1]});
                        break;
                    // Blank lines and unknown tags land here and are skipped.
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw checked exceptions, so a read failure is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
