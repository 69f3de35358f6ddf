package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import b.t.c_2;
import b.t.e_2;
import b.v.a.f_2;

import com.fenvatec.hyundai.digitalcarkey.storage.room.GlobalData;

import java.util.List;

/**
 * Every data method is native, and its body comes from mfjava loaded below.
 */
public final class GlobalDataDao_Impl implements GlobalDataDao {
    public final e_2 __db;

    public final c_2 __insertionAdapterOfGlobalData;

    static {
        // This runs before any instance exists, so native calls never precede the load.
        System.loadLibrary("mfjava");
    }

    public GlobalDataDao_Impl(e_2 roomDatabase) {
        this.__db = roomDatabase;
        // The anonymous subclass initializes on its own and loads mfjava itself. Repeat loads of
        // one library name are ignored.
        this.__insertionAdapterOfGlobalData = new c_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(f_2 supportSQLiteStatement, Object globalData);
        };
    }

    @Override
    public native List<GlobalData> getAll();

    @Override
    public native String get(String key);

    @Override
    public native int getInt(String key);

    @Override
    public native void insert(GlobalData globalData);
}
