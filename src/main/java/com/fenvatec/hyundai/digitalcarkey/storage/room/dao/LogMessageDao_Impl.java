/*
 * Implements LogMessage storage over Room. The constructor builds one adapter or shared statement
 * per kind of write: an insert over all three columns, a delete by timestamp, and an unconditional
 * clear, and each write runs in a transaction. Reads share the static read mapper. getAll uses it
 * directly, and so does the LiveData class behind getLogMessages, which owns its query until it is
 * finalized.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage;

import java.util.List;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class LogMessageDao_Impl implements LogMessageDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfLogMessage;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfLogMessage;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public void delete(LogMessage message) {
        // Deletion matches on timestamp alone, so every stored message with the same timestamp as
        // this one is removed.
        __db.runInTransaction(() -> __deletionAdapterOfLogMessage.handle(message));
    }

    @Override
    public void insert(LogMessage logMessage) {
        __db.runInTransaction(() -> __insertionAdapterOfLogMessage.insert(logMessage));
    }

    @Override
    public List<LogMessage> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(QUERY_ALL, 0);
        try {
            // read does not release the query, so getAll releases it here, even when read throws.
            return read(__db, _statement);
        } finally {
            _statement.release();
        }
    }

    // Newest first.
    static final String QUERY_ALL = "SELECT * FROM LogMessage ORDER BY timestamp DESC";

    /**
     * Runs the given query and maps each row to a LogMessage. The caller keeps ownership of the
     * query and must release it.
     */
    static List<LogMessage> read(RoomDatabase db, RoomSQLiteQuery _statement) {
        db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(db, _statement, false, null);
        try {
            // The list is presized to the row count. An empty table yields an empty list, not
            // null.
            final List<LogMessage> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                final LogMessage m = new LogMessage();
                m.timestamp = c.getLong(c.getColumnIndexOrThrow("timestamp"));
                m.type = c.getString(c.getColumnIndexOrThrow("type"));
                m.message = c.getString(c.getColumnIndexOrThrow("message"));
                _result.add(m);
            }
            return _result;
        } finally {
            c.close();
        }
    }

    @Override
    public LiveData<List<LogMessage>> getLogMessages() {
        // The query is not released here, because the LiveData object keeps it for every
        // recompute.
        return new LogMessageDao_Impl$4(this, __db.getQueryExecutor(), RoomSQLiteQuery.acquire(QUERY_ALL, 0)).getLiveData();
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired outside the transaction and handed back in finally, so
        // a failed delete still returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.runInTransaction(() -> {
                _stmt.executeUpdateDelete();
            });
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    public LogMessageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLogMessage = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key overwrite the old row
                // instead of failing.
                return "INSERT OR REPLACE INTO `LogMessage` (`timestamp`,`type`,`message`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object logMessage) {
                final LogMessage m = (LogMessage) logMessage;
                stmt.bindLong(1, m.timestamp);
                VehicleInfoDao_Impl.bindText(stmt, 2, m.type);
                VehicleInfoDao_Impl.bindText(stmt, 3, m.message);
            }
        };
        this.__deletionAdapterOfLogMessage = new  EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `LogMessage` WHERE `timestamp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object logMessage) {
                // Binds only the timestamp, the sole placeholder of this adapter's DELETE.
                stmt.bindLong(1, ((LogMessage) logMessage).timestamp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // There is no WHERE clause, so executing it removes every row.
                return "DELETE FROM LogMessage";
            }
        };
    }
}
