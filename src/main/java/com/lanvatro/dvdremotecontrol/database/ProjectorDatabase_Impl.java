package com.lanvatro.dvdremotecontrol.database;

import sqliteconfig.HelperConfiguration;

import dao.AppDatabase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import helper.OpenHelperCallback;

import persistence.DatabaseConfig;
import persistence.TableTracker;

import schema.SchemaDelegate;

import sqlite.OpenHelper;

public final class ProjectorDatabase_Impl extends ProjectorDatabase {
  public volatile AppDatabase _remoteDao;

  @Override
  public final OpenHelper createOpenHelper(DatabaseConfig config) {
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new SchemaDelegate(this), "6643a3701e3ec3fd9c7294b95251eed9", "f37ecf7b790967d248e16517ddc8241f");
    final Context _context = config.context;
    final HelperConfiguration _sqliteConfig = new HelperConfiguration(_context, config.name, _openCallback, false);
    final OpenHelper _helper = config.factory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final TableTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches these four tables, with no shadow tables or views. A new table must be
    // listed here to be tracked.
    return new TableTracker(this, _shadowTablesMap, _viewTables, "brandList","remote","colorDefault","remoteSaveColor");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // The DAO declares no required type converters.
    _typeConvertersMap.put(AppDatabase.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations; both results are empty.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final AppDatabase remoteDao() {
    // Double-checked lazy creation. The volatile field lets threads that skip the lock see a fully
    // built DAO, and only one instance is ever created.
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
