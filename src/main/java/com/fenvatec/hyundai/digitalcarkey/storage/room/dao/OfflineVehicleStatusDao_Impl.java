/*
 * Keeps OfflineVehicleStatusData rows in Room, with every field stored as text. The constructor
 * builds an insert adapter over eleven columns, a delete adapter keyed on timestamp, and shared
 * statements that clear the table or delete by vin. Each write runs inside a transaction. Both
 * list reads go through the private query helper and differ only in their SQL.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData;

import java.util.List;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class OfflineVehicleStatusDao_Impl implements OfflineVehicleStatusDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfOfflineVehicleStatusData;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfOfflineVehicleStatusData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByVin;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public void insert(OfflineVehicleStatusData offlineVehicleStatusData) {
        // Because of the OR REPLACE in the adapter's INSERT, a row that clashes on a unique key is
        // replaced by this one.
        __db.runInTransaction(() -> __insertionAdapterOfOfflineVehicleStatusData.insert(offlineVehicleStatusData));
    }

    @Override
    public void delete(OfflineVehicleStatusData offlineVehicleStatusData) {
        // Only the timestamp identifies the row, so other rows that share that timestamp are
        // deleted as well.
        __db.runInTransaction(() -> __deletionAdapterOfOfflineVehicleStatusData.handle(offlineVehicleStatusData));
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and returned in finally, so it goes
        // back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.runInTransaction(() -> {
                _stmt.executeUpdateDelete();
            });
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * The vin is bound as given, with no check.
     */
    @Override
    public void deleteByVin(String vin) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVin.acquire();
        // bindText turns a null vin into NULL, which vin = ? never matches, so deleteByVin(null)
        // deletes nothing.
        VehicleInfoDao_Impl.bindText(_stmt, 1, vin);
        try {
            // A single statement removes every row with this vin, whatever their timestamps.
            __db.runInTransaction(() -> {
                _stmt.executeUpdateDelete();
            });
        } finally {
            __preparedStmtOfDeleteByVin.release(_stmt);
        }
    }

    @Override
    public List<OfflineVehicleStatusData> getAll() {
        return query("SELECT * FROM OfflineVehicleStatusData");
    }

    /**
     * Takes SQL with no placeholders, since the query is acquired with zero arguments, and
     * releases the query after mapping.
     */
    private List<OfflineVehicleStatusData> query(String sql) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column is read with getString, so a NULL column leaves the matching field
            // null.
            final List<OfflineVehicleStatusData> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                final OfflineVehicleStatusData d = new OfflineVehicleStatusData();
                // Fields are set directly on a fresh object rather than through a constructor, so
                // their order here does not matter.
                d.timestamp = c.getString(c.getColumnIndexOrThrow("timestamp"));
                d.vin = c.getString(c.getColumnIndexOrThrow("vin"));
                d.uid = c.getString(c.getColumnIndexOrThrow("uid"));
                d.eventType = c.getString(c.getColumnIndexOrThrow("eventType"));
                d.carInfo = c.getString(c.getColumnIndexOrThrow("carInfo"));
                d.latitude = c.getString(c.getColumnIndexOrThrow("latitude"));
                d.longitude = c.getString(c.getColumnIndexOrThrow("longitude"));
                d.gpsAccuracy = c.getString(c.getColumnIndexOrThrow("gpsAccuracy"));
                d.gpsUpdateDt = c.getString(c.getColumnIndexOrThrow("gpsUpdateDt"));
                d.gpsDeviation = c.getString(c.getColumnIndexOrThrow("gpsDeviation"));
                d.offlineYn = c.getString(c.getColumnIndexOrThrow("offlineYn"));
                _result.add(d);
            }
            return _result;
        } finally {
            c.close();
            _statement.release();
        }
    }

    @Override
    public List<OfflineVehicleStatusData> getOfflineVehicleStatusData() {
        // In the order they were recorded.
        return query("SELECT * FROM OfflineVehicleStatusData ORDER BY timestamp");
    }

    public OfflineVehicleStatusDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfOfflineVehicleStatusData = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // The eleven placeholders line up with the bind order below. Adding a column needs
                // a change here, in bind, and in query.
                return "INSERT OR REPLACE INTO `OfflineVehicleStatusData` (`timestamp`,`vin`,`uid`,`eventType`,`carInfo`,`latitude`,`longitude`,`gpsAccuracy`,`gpsUpdateDt`,`gpsDeviation`,`offlineYn`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object offlineVehicleStatusData) {
                final OfflineVehicleStatusData d = (OfflineVehicleStatusData) offlineVehicleStatusData;
                // bindText binds NULL for any null field, so partially filled records can still be
                // stored.
                VehicleInfoDao_Impl.bindText(stmt, 1, d.timestamp);
                VehicleInfoDao_Impl.bindText(stmt, 2, d.vin);
                VehicleInfoDao_Impl.bindText(stmt, 3, d.uid);
                VehicleInfoDao_Impl.bindText(stmt, 4, d.eventType);
                VehicleInfoDao_Impl.bindText(stmt, 5, d.carInfo);
                VehicleInfoDao_Impl.bindText(stmt, 6, d.latitude);
                VehicleInfoDao_Impl.bindText(stmt, 7, d.longitude);
                VehicleInfoDao_Impl.bindText(stmt, 8, d.gpsAccuracy);
                VehicleInfoDao_Impl.bindText(stmt, 9, d.gpsUpdateDt);
                VehicleInfoDao_Impl.bindText(stmt, 10, d.gpsDeviation);
                VehicleInfoDao_Impl.bindText(stmt, 11, d.offlineYn);
            }
        };
        this.__deletionAdapterOfOfflineVehicleStatusData = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // The delete is keyed on timestamp, so the adapter binds nothing but that field.
                return "DELETE FROM `OfflineVehicleStatusData` WHERE `timestamp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object offlineVehicleStatusData) {
                VehicleInfoDao_Impl.bindText(stmt, 1, ((OfflineVehicleStatusData) offlineVehicleStatusData).timestamp);
            }
        };
        // Shared statements are compiled once and reused, so each acquire must be paired with a
        // release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                return "DELETE FROM OfflineVehicleStatusData";
            }
        };
        this.__preparedStmtOfDeleteByVin = new SharedSQLiteStatement(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // deleteByVin fills this single placeholder before the transaction starts.
                return "DELETE FROM OfflineVehicleStatusData WHERE vin = ?";
            }
        };
    }
}
