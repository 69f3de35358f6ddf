/*
 * Declares the Room database of the storage layer as six abstract DAO accessors: global key-value
 * data, log messages, local and offline vehicle status, push messages and vehicle info.
 * AppDatabase_Impl implements them.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room;

import androidx.room.RoomDatabase;

import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.GlobalDataDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LocalVehicleStatusDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LogMessageDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.OfflineVehicleStatusDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.PushMessageDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract GlobalDataDao globalDataDao();
    public abstract LogMessageDao logMessageDao();
    public abstract LocalVehicleStatusDao localVehicleStatusDao();
    public abstract OfflineVehicleStatusDao offlineVehicleStatusDao();
    public abstract PushMessageDao pushMessageDao();
    public abstract VehicleInfoDao vehicleInfoDao();
}
