/*
 * Stores and reads GlobalData name/value rows through Room. The constructor builds one insertion
 * adapter whose bind puts name and value into placeholders 1 and 2, and insert runs that adapter
 * inside a transaction. Reads run SELECTs through DBUtil.query. getAll maps every row, while get
 * and getInt share the private value helper and read column 0 of the first row.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.GlobalData;

import java.util.List;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

/**
 * Room's DAO for GlobalData: each data method runs its SQL on __db; mfjava loads below.
 */
public final class GlobalDataDao_Impl implements GlobalDataDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfGlobalData;

    static {
        // This runs before any instance exists, so the load precedes every call.
        System.loadLibrary("mfjava");
    }

    public GlobalDataDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Built once per DAO, and Room reuses the adapter's compiled statement for each insert.
        this.__insertionAdapterOfGlobalData = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `GlobalData` (`name`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object globalData) {
                final GlobalData data = (GlobalData) globalData;
                // bindText binds NULL for a null field, because a plain bindString does not accept
                // null.
                VehicleInfoDao_Impl.bindText(stmt, 1, data.name);
                VehicleInfoDao_Impl.bindText(stmt, 2, data.value);
            }
        };
    }

    @Override
    public List<GlobalData> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GlobalData", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
            final List<GlobalData> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Columns are looked up by name, so a missing column throws
                // IllegalArgumentException rather than reading the wrong one.
                _result.add(new GlobalData(c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("value"))));
            }
            return _result;
        } finally {
            c.close();
            _statement.release();
        }
    }

    @Override
    public String get(String key) {
        final Cursor c = value(key);
        try {
            // A key with no row yields null.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /**
     * The query object is released as soon as the cursor is open. The returned cursor stays open,
     * and both callers close it.
     */
    private Cursor value(String key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT value FROM GlobalData WHERE name = ?", 1);
        _statement.bindString(1, key);
        __db.assertNotSuspendingTransaction();
        try {
            return DBUtil.query(__db, _statement, false, null);
        } finally {
            _statement.release();
        }
    }

    @Override
    public int getInt(String key) {
        final Cursor c = value(key);
        try {
            // A missing key yields 0, the same as a stored 0, so callers cannot tell the two
            // apart.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    @Override
    public void insert(GlobalData globalData) {
        __db.runInTransaction(() -> __insertionAdapterOfGlobalData.insert(globalData));
    }
}
