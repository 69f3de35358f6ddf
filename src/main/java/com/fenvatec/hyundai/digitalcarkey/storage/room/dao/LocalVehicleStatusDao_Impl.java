package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.LocalVehicleStatusData;

/**
 * The static load runs before the constructor, so the native members may sit above it.
 */
public final class LocalVehicleStatusDao_Impl implements LocalVehicleStatusDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfLocalVehicleStatusData;

    static {
        System.loadLibrary("mfjava");
    }
    @Override
    public native void insert(LocalVehicleStatusData localVehicleStatusData);

    @Override
    public native LocalVehicleStatusData get(String vin);

    public LocalVehicleStatusDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapter is built on the same roomDatabase that is kept in __db.
        this.__insertionAdapterOfLocalVehicleStatusData = new  EntityInsertionAdapter(roomDatabase) {
            static {
                // This is a separate class, so it must load mfjava before its own natives run.
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object localVehicleStatusData);
        };
    }
}
