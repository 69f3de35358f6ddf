/*
 * Persists LocalVehicleStatusData rows through Room. insert runs the adapter built in the
 * constructor inside a transaction, binding the six fields in the column order of its INSERT. get
 * runs a SELECT by vin and maps the first row back field by field.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.LocalVehicleStatusData;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * The static load runs before the constructor, so the members may sit above it.
 */
public final class LocalVehicleStatusDao_Impl implements LocalVehicleStatusDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfLocalVehicleStatusData;

    static {
        System.loadLibrary("mfjava");
    }
    @Override
    public void insert(LocalVehicleStatusData localVehicleStatusData) {
        // Because of INSERT OR REPLACE, a row that clashes on a unique key is replaced rather than
        // duplicated.
        __db.runInTransaction(() -> __insertionAdapterOfLocalVehicleStatusData.insert(localVehicleStatusData));
    }

    @Override
    public LocalVehicleStatusData get(String vin) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalVehicleStatusData WHERE vin = ?", 1);
        // A null vin binds NULL, and vin = NULL is never true in SQL, so get(null) returns null.
        if (vin == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vin);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            // Only the first row is used. FCUnit is read as a short and then narrowed to byte,
            // which keeps its low 8 bits: a stored 300 comes back as 44.
            return new LocalVehicleStatusData(c.getString(c.getColumnIndexOrThrow("vin")),
                    c.getLong(c.getColumnIndexOrThrow("tpmsDataTime")), c.getString(c.getColumnIndexOrThrow("tpms")),
                    c.getLong(c.getColumnIndexOrThrow("fuelEconomyDate")), c.getShort(c.getColumnIndexOrThrow("fuelEconomy")),
                    (byte) c.getShort(c.getColumnIndexOrThrow("FCUnit")));
        } finally {
            // The cursor is closed before the query is released, and both are returned even when
            // mapping throws.
            c.close();
            _statement.release();
        }
    }

    public LocalVehicleStatusDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLocalVehicleStatusData = new  EntityInsertionAdapter(roomDatabase) {
            static {
                // This is a separate class, so it loads mfjava itself, as the protected build did.
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LocalVehicleStatusData` (`vin`,`tpmsDataTime`,`tpms`,`fuelEconomyDate`,`fuelEconomy`,`FCUnit`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object localVehicleStatusData) {
                final LocalVehicleStatusData data = (LocalVehicleStatusData) localVehicleStatusData;
                // Placeholders 1 to 6 follow the column list in createQuery. Reordering either
                // side shifts values into the wrong columns.
                VehicleInfoDao_Impl.bindText(stmt, 1, data.vin);
                stmt.bindLong(2, data.tpmsDataTime);
                VehicleInfoDao_Impl.bindText(stmt, 3, data.tpms);
                stmt.bindLong(4, data.fuelEconomyDate);
                stmt.bindLong(5, data.fuelEconomy);
                stmt.bindLong(6, data.FCUnit);
            }
        };
    }
}
