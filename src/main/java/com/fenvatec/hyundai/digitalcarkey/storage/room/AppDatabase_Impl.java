/*
 * Implements AppDatabase. It hands out one DAO per table group and tells Room how to open the
 * SQLite file, which tables to watch for changes and how to empty them. createOpenHelper pairs a
 * RoomOpenHelper with AppDatabase_Impl$1, which creates, upgrades and checks the six tables. That
 * delegate calls back into opened and callbacks once a connection exists. The DAO fields are
 * shared across threads and filled lazily under the instance lock.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.GlobalDataDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.GlobalDataDao_Impl;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LocalVehicleStatusDao_Impl;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LogMessageDao_Impl;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.OfflineVehicleStatusDao_Impl;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.PushMessageDao_Impl;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao_Impl;

import java.util.HashMap;
import java.util.List;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LocalVehicleStatusDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LogMessageDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.OfflineVehicleStatusDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.PushMessageDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;

/**
 * Concrete database with all DAO accessors, each making its DAO on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile, so a thread that reads it outside the lock sees a fully built
   * object.
   */
  public volatile GlobalDataDao _globalDataDao;

  public volatile LogMessageDao _logMessageDao;

  public volatile LocalVehicleStatusDao _localVehicleStatusDao;

  public volatile OfflineVehicleStatusDao _offlineVehicleStatusDao;

  public volatile PushMessageDao _pushMessageDao;

  public volatile VehicleInfoDao _vehicleInfoDao;

  static {
    // Loads the stand-in library, as the protected build did.
    System.loadLibrary("mfjava");
  }

  /**
   * Double-checked locking: the first read skips the lock once the DAO exists, and the second
   * check inside synchronized keeps two threads that both saw null from building two instances.
   * The other five accessors follow the same pattern.
   */
  @Override
  public GlobalDataDao globalDataDao() {
    if (_globalDataDao != null) {
      return _globalDataDao;
    }
    synchronized (this) {
      if (_globalDataDao == null) {
        _globalDataDao = new GlobalDataDao_Impl(this);
      }
      return _globalDataDao;
    }
  }

  @Override
  public LogMessageDao logMessageDao() {
    if (_logMessageDao != null) {
      return _logMessageDao;
    }
    synchronized (this) {
      if (_logMessageDao == null) {
        _logMessageDao = new LogMessageDao_Impl(this);
      }
      return _logMessageDao;
    }
  }

  @Override
  public LocalVehicleStatusDao localVehicleStatusDao() {
    if (_localVehicleStatusDao != null) {
      return _localVehicleStatusDao;
    }
    synchronized (this) {
      if (_localVehicleStatusDao == null) {
        _localVehicleStatusDao = new LocalVehicleStatusDao_Impl(this);
      }
      return _localVehicleStatusDao;
    }
  }

  @Override
  public OfflineVehicleStatusDao offlineVehicleStatusDao() {
    if (_offlineVehicleStatusDao != null) {
      return _offlineVehicleStatusDao;
    }
    synchronized (this) {
      if (_offlineVehicleStatusDao == null) {
        _offlineVehicleStatusDao = new OfflineVehicleStatusDao_Impl(this);
      }
      return _offlineVehicleStatusDao;
    }
  }

  @Override
  public PushMessageDao pushMessageDao() {
    if (_pushMessageDao != null) {
      return _pushMessageDao;
    }
    synchronized (this) {
      if (_pushMessageDao == null) {
        _pushMessageDao = new PushMessageDao_Impl(this);
      }
      return _pushMessageDao;
    }
  }

  @Override
  public VehicleInfoDao vehicleInfoDao() {
    if (_vehicleInfoDao != null) {
      return _vehicleInfoDao;
    }
    synchronized (this) {
      if (_vehicleInfoDao == null) {
        _vehicleInfoDao = new VehicleInfoDao_Impl(this);
      }
      return _vehicleInfoDao;
    }
  }

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // The version 10 given to the delegate goes with IDENTITY_HASH, which is passed as both the
    // identity hash and the legacy hash; RoomOpenHelper refuses to open a file whose stored hash
    // differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDatabase_Impl$1(this, 10),
        IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Names the schema of version 10 in room_master_table.
  static final String IDENTITY_HASH = "AppDatabase-10";

  // AppDatabase_Impl$1 reaches the database's protected members through these two.
  void opened(SupportSQLiteDatabase db) {
    // Stores the connection before the invalidation tracker is initialized on it.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  /**
   * May return null when no callbacks were configured; AppDatabase_Impl$1 checks for that.
   */
  List<RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // Observes the six tables by name, with no shadow tables and no views; a new table must be
    // added here for queries on it to receive change notifications.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
        "GlobalData", "VehicleInfo", "PushMessage", "LogMessage", "LocalVehicleStatusData", "OfflineVehicleStatusData");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. The six DELETEs share one transaction, so if any of them
    // fails, endTransaction rolls back every delete.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GlobalData`");
      _db.execSQL("DELETE FROM `VehicleInfo`");
      _db.execSQL("DELETE FROM `PushMessage`");
      _db.execSQL("DELETE FROM `LogMessage`");
      _db.execSQL("DELETE FROM `LocalVehicleStatusData`");
      _db.execSQL("DELETE FROM `OfflineVehicleStatusData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file,
      // and its cursor is closed at once. VACUUM runs only when no outer transaction is open,
      // since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
