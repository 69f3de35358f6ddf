package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineDKCErrorData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.List;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OfflineDKCErrorDataDao_Impl implements OfflineDKCErrorDataDao {

    private final RoomDatabase db;
    private final EntityInsertionAdapter<OfflineDKCErrorData> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<OfflineDKCErrorData> deletionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    static {
        System.loadLibrary("evreza_library");
    }

    /**
     * The two adapters and the delete-all statement are created once per database here and reused
     * by every later call.
     */
    public OfflineDKCErrorDataDao_Impl(RoomDatabase database) {
        this.db = database;
        // Each anonymous subclass has its own static initializer, so it loads the library before
        // its bind or createQuery can run. Repeat loads of the same library are ignored.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            static {
                System.loadLibrary("evreza_library");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                final OfflineDKCErrorData d = (OfflineDKCErrorData) value;
                VehicleInfoDao_Impl.bindText(statement, 1, d.vin);
                VehicleInfoDao_Impl.bindText(statement, 2, d.code);
                VehicleInfoDao_Impl.bindText(statement, 3, d.message);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `OfflineDKCErrorData` (`vin`,`code`,`message`) VALUES (?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            static {
                System.loadLibrary("evreza_library");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                VehicleInfoDao_Impl.bindText(statement, 1, ((OfflineDKCErrorData) value).message);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `OfflineDKCErrorData` WHERE `message` = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            static {
                System.loadLibrary("evreza_library");
            }

            @Override
            public String createQuery() {
                return "DELETE FROM OfflineDKCErrorData";
            }
        };
    }

    @Override
    public void insert(OfflineDKCErrorData data) {
        db.runInTransaction(() -> insertionAdapter.insert(data));
    }

    @Override
    public void delete(OfflineDKCErrorData data) {
        db.runInTransaction(() -> deletionAdapter.handle(data));
    }

    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
            db.runInTransaction(() -> {
                _stmt.executeUpdateDelete();
            });
        } finally {
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<OfflineDKCErrorData> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM OfflineDKCErrorData", 0);
        db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(db, _statement, false, null);
        try {
            final List<OfflineDKCErrorData> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                _result.add(new OfflineDKCErrorData(c.getString(c.getColumnIndexOrThrow("vin")), c.getString(c.getColumnIndexOrThrow("code")),
                        c.getString(c.getColumnIndexOrThrow("message"))));
            }
            return _result;
        } finally {
            c.close();
            _statement.release();
        }
    }

    @Override
    public List<OfflineDKCErrorData> getOfflineDKCErrorData() {
        return getAll();
    }
}
