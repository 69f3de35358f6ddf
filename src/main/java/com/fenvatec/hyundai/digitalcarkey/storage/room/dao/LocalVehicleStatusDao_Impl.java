package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import b.t.c_2;
import b.t.e_2;
import b.v.a.f_2;

import com.fenvatec.hyundai.digitalcarkey.storage.room.LocalVehicleStatusData;

/**
 * The static load runs before the constructor, so the native members may sit above it.
 */
public final class LocalVehicleStatusDao_Impl implements LocalVehicleStatusDao {
    public final e_2 __db;

    public final c_2 __insertionAdapterOfLocalVehicleStatusData;

    static {
        System.loadLibrary("mfjava");
    }
    @Override
    public native void insert(LocalVehicleStatusData localVehicleStatusData);

    @Override
    public native LocalVehicleStatusData get(String vin);

    public LocalVehicleStatusDao_Impl(e_2 roomDatabase) {
        this.__db = roomDatabase;
        // The adapter is built on the same roomDatabase that is kept in __db.
        this.__insertionAdapterOfLocalVehicleStatusData = new  c_2(roomDatabase) {
            static {
                // This is a separate class, so it must load mfjava before its own natives run.
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(f_2 supportSQLiteStatement, Object localVehicleStatusData);
        };
    }
}
