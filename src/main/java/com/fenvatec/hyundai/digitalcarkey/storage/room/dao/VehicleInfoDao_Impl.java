package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import b.t.b_2;
import b.t.c_2;
import b.t.e_2;
import b.v.a.f_2;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import java.util.List;

/**
 * The two final helpers are built once in the constructor on the roomDatabase kept in __db.
 */
public final class VehicleInfoDao_Impl implements VehicleInfoDao {
    public final e_2 __db;

    public final c_2 __insertionAdapterOfVehicleInfo;

    public final b_2 __deletionAdapterOfVehicleInfo;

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

    public VehicleInfoDao_Impl(e_2 roomDatabase) {
        this.__db = roomDatabase;
        // This anonymous class loads mfjava itself, and repeated loads of the same name are
        // ignored.
        this.__insertionAdapterOfVehicleInfo = new c_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(f_2 supportSQLiteStatement, Object vehicleInfo);
        };
        // This has its own class and query, and it binds the row through an Object-typed
        // parameter.
        this.__deletionAdapterOfVehicleInfo = new  b_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(f_2 supportSQLiteStatement, Object vehicleInfo);
        };
    }
}
