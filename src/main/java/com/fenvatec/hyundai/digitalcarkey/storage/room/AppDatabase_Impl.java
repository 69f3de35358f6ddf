package com.fenvatec.hyundai.digitalcarkey.storage.room;

import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.GlobalDataDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LocalVehicleStatusDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LogMessageDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.OfflineVehicleStatusDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.PushMessageDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;

/**
 * Concrete database with all DAO accessors implemented natively.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile, so a value written by one thread is seen by others without a
   * lock.
   */
  public volatile GlobalDataDao _globalDataDao;

  public volatile LogMessageDao _logMessageDao;

  public volatile LocalVehicleStatusDao _localVehicleStatusDao;

  public volatile OfflineVehicleStatusDao _offlineVehicleStatusDao;

  public volatile PushMessageDao _pushMessageDao;

  public volatile VehicleInfoDao _vehicleInfoDao;

  static {
    // Loads the library before any native method below can be called.
    System.loadLibrary("mfjava");
  }

  @Override
  public native GlobalDataDao globalDataDao();

  @Override
  public native LogMessageDao logMessageDao();

  @Override
  public native LocalVehicleStatusDao localVehicleStatusDao();

  @Override
  public native OfflineVehicleStatusDao offlineVehicleStatusDao();

  @Override
  public native PushMessageDao pushMessageDao();

  @Override
  public native VehicleInfoDao vehicleInfoDao();

  @Override
  public native androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config);

  @Override
  public native androidx.room.InvalidationTracker createInvalidationTracker();

  @Override
  public native void clearAllTables();
}
