/*
 * Backs the LiveData returned by getLogMessages. compute re-reads every LogMessage row newest
 * first, and on its first run registers a table observer whose invalidation makes the value
 * recompute.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Executor;

public class LogMessageDao_Impl$4 extends androidx.lifecycle.ComputableLiveData {
    public InvalidationTracker.Observer _observer;
    public final RoomSQLiteQuery statement;
    public final LogMessageDao_Impl impl;

    static {
        System.loadLibrary("mfjava");
    }

    public LogMessageDao_Impl$4(LogMessageDao_Impl impl, Executor executor, RoomSQLiteQuery statement) {
        super(executor);
        this.impl = impl;
        this.statement = statement;
    }

    @Override
    public Object compute() {
        if (_observer == null) {
            _observer = new LogMessageDao_Impl$4$1(this, "LogMessage");
            // The tracker holds the observer only weakly, so the _observer field keeps it
            // reachable for as long as this object lives.
            impl.__db.getInvalidationTracker().addWeakObserver(_observer);
        }
        return LogMessageDao_Impl.read(impl.__db, statement);
    }

    @Override
    public void finalize() {
        // The pooled query is released only when this object is finalized.
        statement.release();
    }
}
