package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage;

import java.util.List;

/**
 * All helpers are final and built once in the constructor against one database, then reused.
 */
public final class LogMessageDao_Impl implements LogMessageDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfLogMessage;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfLogMessage;

    /**
     * Unlike the two adapters, this subclass overrides only createQuery and binds nothing.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void delete(LogMessage message);

    @Override
    public native void insert(LogMessage logMessage);

    @Override
    public native List<LogMessage> getAll();

    @Override
    public native LiveData<List<LogMessage>> getLogMessages();

    @Override
    public native void deleteAll();

    /**
     * Every helper shares the roomDatabase held in __db.
     */
    public LogMessageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // This anonymous class loads mfjava itself, and any repeated load is ignored.
        this.__insertionAdapterOfLogMessage = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object logMessage);
        };
        this.__deletionAdapterOfLogMessage = new  EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object logMessage);
        };
        // This one has no bind, so its query gets no row values through this class.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();
        };
    }
}
