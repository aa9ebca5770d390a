package app.data;

import androidx.room.RoomDatabase;

import app.storage.SupportDatabase;

/**
 * The DAO ProjectorDatabase hands out: it holds the database, as db for BrandDao and as database
 * for RemoteColorViewModel, both the same object.
 */
public class AppDatabase {
    public final v0.o_2 database;

    public final SupportDatabase db;

    public AppDatabase(RoomDatabase roomDatabase) {
        this.database = new v0.o_2(roomDatabase);
        this.db = this.database;
    }
}
