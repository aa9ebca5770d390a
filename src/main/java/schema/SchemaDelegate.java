/*
 * Gives Room's open helper the layout of one database. Room calls createAllTables on a new file,
 * dropAllTables on a destructive migration, onPreMigrate before migration steps and
 * onValidateSchema to check the file's tables. The create, drop and open hooks also pass the
 * connection to every callback the database returns. The validator builds the expected TableInfo
 * for each table in turn and compares it with what SQLite reports, stopping at the first table
 * that differs.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanvatro.dvdremotecontrol.database.ProjectorDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Schema version 1 of ProjectorDatabase: creates, drops and checks its four tables and runs the
 * database's callbacks at create, open and destructive migration.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final ProjectorDatabase_Impl database;

    public SchemaDelegate(ProjectorDatabase_Impl database) {
        // 1 is the schema version this layout describes.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run harmlessly on a file that already has the tables. brand is
        // the whole primary key, so each brand name can be stored once and a duplicate insert
        // breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `brandList` (`brand` TEXT NOT NULL, PRIMARY KEY(`brand`))");
        // _id auto-increments; frequency is the only other NOT NULL column, which is why the
        // validator marks it notNull and leaves the text columns nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fragment` TEXT, `buttonFragment` TEXT, `brand` TEXT, `frequency` INTEGER NOT NULL, `pattern` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `colorDefault` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` TEXT NOT NULL)");
        // Every column except id may be null, as the validator below expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remoteSaveColor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modelName` TEXT, `brand` TEXT, `color` TEXT, `icon` TEXT, `date` TEXT, `modelNameOrigin` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets this finish on a file where some tables are already gone.
        db.execSQL("DROP TABLE IF EXISTS `brandList`");
        db.execSQL("DROP TABLE IF EXISTS `remote`");
        db.execSQL("DROP TABLE IF EXISTS `colorDefault`");
        db.execSQL("DROP TABLE IF EXISTS `remoteSaveColor`");
        // Callbacks run only after all four tables are dropped, so they see the emptied file.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        // A null list means no callbacks are registered; it is skipped, not treated as an error.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection reaches the database before any callback's onOpen runs.
        database.attach(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before migration steps and removes Room's FTS content sync triggers, so the steps
        // do not fire them.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> brandColumns = new HashMap<>(1);
        // Arguments are name, type, notNull, position in the primary key (1 is the first key
        // column, 0 means not part of the key), default value and origin; brand is NOT NULL and
        // the only key column, as in its CREATE statement.
        brandColumns.put("brand", new TableInfo.Column("brand", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign-key and index sets are empty because the CREATE statements declare none. The
        // entity name only appears in the failure message.
        RoomOpenHelper.ValidationResult result = check(db, new TableInfo("brandList", brandColumns, new HashSet<>(0), new HashSet<>(0)), "app.model.DVDBrandEntity");
        // Returning at the first mismatch means the message names just that table.
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> remoteColumns = new HashMap<>(6);
        // _id is declared INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, hence notNull true and key
        // position 1.
        remoteColumns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        remoteColumns.put("fragment", new TableInfo.Column("fragment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        remoteColumns.put("buttonFragment", new TableInfo.Column("buttonFragment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        remoteColumns.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        remoteColumns.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        remoteColumns.put("pattern", new TableInfo.Column("pattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(db, new TableInfo("remote", remoteColumns, new HashSet<>(0), new HashSet<>(0)), "app.model.DvdEntity");
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> colorColumns = new HashMap<>(2);
        colorColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        colorColumns.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(db, new TableInfo("colorDefault", colorColumns, new HashSet<>(0), new HashSet<>(0)), "app.model.ColorDefaultEntity");
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> savedColumns = new HashMap<>(7);
        savedColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("modelNameOrigin", new TableInfo.Column("modelNameOrigin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last table's result is returned as it is, valid or not.
        return check(db, new TableInfo("remoteSaveColor", savedColumns, new HashSet<>(0), new HashSet<>(0)), "app.model.RemoteModel");
    }

    // Compares the expected table with the one found in the file.
    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, TableInfo expected, String entity) {
        // Reads the table as SQLite reports it; an absent table reads back with no columns and
        // never equals the expected one.
        TableInfo existing = TableInfo.read(db, expected.name);
        if (!expected.equals(existing)) {
            // The message gives table and entity, then both layouts, e.g.
            // "remote(app.model.DvdEntity)." followed by the Expected and Found blocks.
            return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + entity + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
