/*
 * Room implementation of ProjectorDatabase. It builds the SQLite open helper around a
 * SchemaDelegate, tracks the tables brandList, remote, colorDefault and remoteSaveColor for
 * invalidation, and can empty all four. It creates its single AppDatabase DAO lazily. It declares
 * no type converters, auto-migrations or migration specs.
 */
package com.lanvatro.dvdremotecontrol.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.AppDatabase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import schema.SchemaDelegate;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ProjectorDatabase_Impl extends ProjectorDatabase {
  /**
   * Volatile, so the unlocked read in remoteDao sees either null or a fully built DAO.
   */
  public volatile AppDatabase _remoteDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this), "6643a3701e3ec3fd9c7294b95251eed9", "f37ecf7b790967d248e16517ddc8241f");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The factory from the configuration creates the helper, so the configuration that builds this
    // database decides which SQLite implementation is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty, so invalidation observers are keyed directly by
    // these four table names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brandList","remote","colorDefault","remoteSaveColor");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `brandList`");
      _db.execSQL("DELETE FROM `remote`");
      _db.execSQL("DELETE FROM `colorDefault`");
      _db.execSQL("DELETE FROM `remoteSaveColor`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no outer
      // transaction is still open, because VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // SchemaDelegate lives outside RoomDatabase's package, so it reaches the protected callbacks,
  // database and invalidation tracker through these two.
  public final List<? extends RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  /**
   * Stores the opened database and starts the invalidation tracker on it.
   */
  public final void attach(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // AppDatabase is mapped to an empty list because it needs no type converters.
    _typeConvertersMap.put(AppDatabase.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final AppDatabase remoteDao() {
    // The lock is taken only while the DAO is still null, and the second check inside it stops two
    // racing threads from each creating one.
    if (_remoteDao != null) {
      return _remoteDao;
    } else {
      synchronized(this) {
        if(_remoteDao == null) {
          _remoteDao = new AppDatabase(this);
        }
        return _remoteDao;
      }
    }
  }
}
