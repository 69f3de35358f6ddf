package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.GlobalData;

import java.util.List;

/**
 * Every data method is native, and its body comes from mfjava loaded below.
 */
public final class GlobalDataDao_Impl implements GlobalDataDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfGlobalData;

    static {
        // This runs before any instance exists, so native calls never precede the load.
        System.loadLibrary("mfjava");
    }

    public GlobalDataDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The anonymous subclass initializes on its own and loads mfjava itself. Repeat loads of
        // one library name are ignored.
        this.__insertionAdapterOfGlobalData = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object globalData);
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
