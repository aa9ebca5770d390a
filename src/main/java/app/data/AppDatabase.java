/*
 * Holds one RoomDatabase, given at construction, under two final names, so code using either field
 * reaches the same instance.
 */
package app.data;

import androidx.room.RoomDatabase;

/**
 * The DAO ProjectorDatabase hands out: it holds the database, as db for BrandDao and as database
 * for RemoteColorViewModel, both the same object.
 */
public class AppDatabase {
    public final RoomDatabase database;

    public final RoomDatabase db;

    public AppDatabase(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.db = this.database;
    }
}
