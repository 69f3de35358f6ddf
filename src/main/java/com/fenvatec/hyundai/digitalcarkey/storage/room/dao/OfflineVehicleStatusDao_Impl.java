package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import b.t.b_2;
import b.t.c_2;
import b.t.e_2;
import b.t.h_2;
import b.v.a.f_2;

import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData;

import java.util.List;

/**
 * Four final helpers are built once in the constructor, and each anonymous subclass loads mfjava
 * on its own initialization.
 */
public final class OfflineVehicleStatusDao_Impl implements OfflineVehicleStatusDao {
    public final e_2 __db;

    public final c_2 __insertionAdapterOfOfflineVehicleStatusData;

    public final b_2 __deletionAdapterOfOfflineVehicleStatusData;

    public final h_2 __preparedStmtOfDeleteAll;

    /**
     * This shares its type with __preparedStmtOfDeleteAll. Each instance supplies its own
     * createQuery, so they must not be swapped.
     */
    public final h_2 __preparedStmtOfDeleteByVin;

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
    public OfflineVehicleStatusDao_Impl(e_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfOfflineVehicleStatusData = new c_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(f_2 supportSQLiteStatement, Object offlineVehicleStatusData);
        };
        // This delete helper overrides bind, unlike the two statement helpers that follow.
        this.__deletionAdapterOfOfflineVehicleStatusData = new b_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(f_2 supportSQLiteStatement, Object offlineVehicleStatusData);
        };
        // Only createQuery is overridden here, so this statement binds no record fields.
        this.__preparedStmtOfDeleteAll = new h_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();
        };
        // This has the same type as the delete-all helper, and only its query text differs.
        this.__preparedStmtOfDeleteByVin = new h_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();
        };
    }
}
