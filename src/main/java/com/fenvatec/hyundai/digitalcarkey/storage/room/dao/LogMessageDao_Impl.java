package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.lifecycle.LiveData;

import b.t.b_2;
import b.t.c_2;
import b.t.e_2;
import b.t.h_2;
import b.v.a.f_2;

import com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage;

import java.util.List;

/**
 * All helpers are final and built once in the constructor against one database, then reused.
 */
public final class LogMessageDao_Impl implements LogMessageDao {
    public final e_2 __db;

    public final c_2 __insertionAdapterOfLogMessage;

    public final b_2 __deletionAdapterOfLogMessage;

    /**
     * Unlike the two adapters, this subclass overrides only createQuery and binds nothing.
     */
    public final h_2 __preparedStmtOfDeleteAll;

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
    public LogMessageDao_Impl(e_2 roomDatabase) {
        this.__db = roomDatabase;
        // This anonymous class loads mfjava itself, and any repeated load is ignored.
        this.__insertionAdapterOfLogMessage = new c_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(f_2 supportSQLiteStatement, Object logMessage);
        };
        this.__deletionAdapterOfLogMessage = new  b_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(f_2 supportSQLiteStatement, Object logMessage);
        };
        // This one has no bind, so its query gets no row values through this class.
        this.__preparedStmtOfDeleteAll = new h_2(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();
        };
    }
}
