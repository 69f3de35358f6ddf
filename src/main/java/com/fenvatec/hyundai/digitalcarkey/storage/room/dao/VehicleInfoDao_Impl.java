package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import java.util.List;

/**
 * The two final helpers are built once in the constructor on the roomDatabase kept in __db.
 */
public final class VehicleInfoDao_Impl implements VehicleInfoDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfVehicleInfo;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfVehicleInfo;

    static {
        // This runs at class initialization, before any native method here can be called.
        System.loadLibrary("mfjava");
    }
    
    @Override
    public native void add(VehicleInfo vehicleInfo);

    @Override
    public native void remove(VehicleInfo vehicleInfo);

    @Override
    public native VehicleInfo getVehicleInfo(String vin);

    @Override
    public native List<VehicleInfo> getAll();

    public VehicleInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // This anonymous class loads mfjava itself, and repeated loads of the same name are
        // ignored.
        this.__insertionAdapterOfVehicleInfo = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object vehicleInfo);
        };
        // This has its own class and query, and it binds the row through an Object-typed
        // parameter.
        this.__deletionAdapterOfVehicleInfo = new  EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object vehicleInfo);
        };
    }
}
