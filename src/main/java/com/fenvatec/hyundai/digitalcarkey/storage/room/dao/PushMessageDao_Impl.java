/*
 * Stores PushMessage rows keyed by id through Room. The constructor builds insert, delete-by-id
 * and update-by-id adapters plus a shared clear statement. Insert and update both bind through
 * bindColumns, and every write runs in a transaction. Reads go through the static read mapper,
 * which is shared by getAll and by the LiveData class behind getPushMessages.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage;

import java.util.List;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class PushMessageDao_Impl implements PushMessageDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfPushMessage;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPushMessage;

    public final EntityDeletionOrUpdateAdapter __updateAdapterOfPushMessage;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public void delete(PushMessage message) {
        // The delete adapter binds only id, so the message's other fields do not need to match.
        __db.runInTransaction(() -> __deletionAdapterOfPushMessage.handle(message));
    }

    @Override
    public void insert(PushMessage pushMessage) {
        __db.runInTransaction(() -> __insertionAdapterOfPushMessage.insert(pushMessage));
    }

    /**
     * This goes through the update helper's own statement, in a transaction.
     */
    @Override
    public void updateRecord(PushMessage pushMessage) {
        // UPDATE OR ABORT touches only the row whose id matches. If no row matches, nothing
        // changes and nothing is inserted.
        __db.runInTransaction(() -> __updateAdapterOfPushMessage.handle(pushMessage));
    }

    @Override
    public List<PushMessage> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(QUERY_ALL, 0);
        try {
            // read leaves releasing the query to its caller, so it is released here in finally.
            return read(__db, _statement);
        } finally {
            _statement.release();
        }
    }

    // Newest first.
    static final String QUERY_ALL = "SELECT * FROM PushMessage ORDER BY timestamp DESC";

    /**
     * Maps each row to a PushMessage by column name without releasing the query. An empty result
     * gives an empty list.
     */
    static List<PushMessage> read(RoomDatabase db, RoomSQLiteQuery _statement) {
        db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(db, _statement, false, null);
        try {
            final List<PushMessage> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                final PushMessage m = new PushMessage();
                m.id = c.getString(c.getColumnIndexOrThrow("id"));
                m.timestamp = c.getLong(c.getColumnIndexOrThrow("timestamp"));
                m.version = c.getInt(c.getColumnIndexOrThrow("version"));
                m.category = c.getString(c.getColumnIndexOrThrow("category"));
                m.rawData = c.getString(c.getColumnIndexOrThrow("rawData"));
                _result.add(m);
            }
            return _result;
        } finally {
            c.close();
        }
    }

    /** Binds the message's columns to 1..5, in the order the insert and the update list them. */
    static void bindColumns(SupportSQLiteStatement stmt, PushMessage m) {
        VehicleInfoDao_Impl.bindText(stmt, 1, m.id);
        stmt.bindLong(2, m.timestamp);
        stmt.bindLong(3, m.version);
        VehicleInfoDao_Impl.bindText(stmt, 4, m.category);
        VehicleInfoDao_Impl.bindText(stmt, 5, m.rawData);
    }

    @Override
    public LiveData<List<PushMessage>> getPushMessages() {
        // The new LiveData object takes ownership of the acquired query and releases it only when
        // it is finalized.
        return new PushMessageDao_Impl$5(this, __db.getQueryExecutor(), RoomSQLiteQuery.acquire(QUERY_ALL, 0)).getLiveData();
    }

    @Override
    public void deleteAll() {
        // Acquire happens outside the transaction and release happens in finally, so the shared
        // statement is handed back even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.runInTransaction(() -> {
                _stmt.executeUpdateDelete();
            });
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    public PushMessageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Each adapter is an anonymous subclass built once here and reused for every call on this
        // DAO.
        this.__insertionAdapterOfPushMessage = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // If the new row clashes with an existing row's unique key, OR REPLACE overwrites
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `PushMessage` (`id`,`timestamp`,`version`,`category`,`rawData`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object pushMessage) {
                bindColumns(stmt, (PushMessage) pushMessage);
            }
        };
        this.__deletionAdapterOfPushMessage = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `PushMessage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object pushMessage) {
                VehicleInfoDao_Impl.bindText(stmt, 1, ((PushMessage) pushMessage).id);
            }
        };
        this.__updateAdapterOfPushMessage = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // Placeholders 1 to 5 take the new values and 6 takes the id in WHERE. Both ids
                // come from the same field, so the key itself never changes.
                return "UPDATE OR ABORT `PushMessage` SET `id` = ?,`timestamp` = ?,`version` = ?,`category` = ?,`rawData` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object pushMessage) {
                final PushMessage m = (PushMessage) pushMessage;
                bindColumns(stmt, m);
                // This runs after bindColumns, so index 6 is the only one left and it serves the
                // WHERE clause.
                VehicleInfoDao_Impl.bindText(stmt, 6, m.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // Without a WHERE clause, this empties the whole table.
                return "DELETE FROM PushMessage";
            }
        };
    }
}
