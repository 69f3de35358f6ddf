package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData;

import java.util.List;

/**
 * Four final helpers are built once in the constructor, and each anonymous subclass loads mfjava
 * on its own initialization.
 */
public final class OfflineVehicleStatusDao_Impl implements OfflineVehicleStatusDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfOfflineVehicleStatusData;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfOfflineVehicleStatusData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * This shares its type with __preparedStmtOfDeleteAll. Each instance supplies its own
     * createQuery, so they must not be swapped.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByVin;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void insert(OfflineVehicleStatusData offlineVehicleStatusData);

    @Override
    public native void delete(OfflineVehicleStatusData offlineVehicleStatusData);

    @Override
    public native void deleteAll();

    /**
     * This is native. The vin is passed on as given, with no Java-side check.
     */
    @Override
    public native void deleteByVin(String vin);

    @Override
    public native List<OfflineVehicleStatusData> getAll();

    @Override
    public native List<OfflineVehicleStatusData> getOfflineVehicleStatusData();

    /**
     * Every helper is tied to the same roomDatabase stored in __db.
     */
    public OfflineVehicleStatusDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfOfflineVehicleStatusData = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object offlineVehicleStatusData);
        };
        // This delete helper overrides bind, unlike the two statement helpers that follow.
        this.__deletionAdapterOfOfflineVehicleStatusData = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object offlineVehicleStatusData);
        };
        // Only createQuery is overridden here, so this statement binds no record fields.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();
        };
        // This has the same type as the delete-all helper, and only its query text differs.
        this.__preparedStmtOfDeleteByVin = new SharedSQLiteStatement(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();
        };
    }
}
