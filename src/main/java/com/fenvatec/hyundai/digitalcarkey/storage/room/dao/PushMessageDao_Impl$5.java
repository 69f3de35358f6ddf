/*
 * Backs the LiveData returned by getPushMessages. compute re-reads every PushMessage newest first,
 * and on its first run registers an observer whose invalidation triggers a fresh compute.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Executor;

public class PushMessageDao_Impl$5 extends androidx.lifecycle.ComputableLiveData {
    public InvalidationTracker.Observer _observer;
    public final RoomSQLiteQuery statement;
    public final PushMessageDao_Impl impl;

    static {
        System.loadLibrary("mfjava");
    }

    public PushMessageDao_Impl$5(PushMessageDao_Impl impl, Executor executor, RoomSQLiteQuery statement) {
        super(executor);
        this.impl = impl;
        this.statement = statement;
    }

    @Override
    public Object compute() {
        if (_observer == null) {
            _observer = new PushMessageDao_Impl$5$1(this, "PushMessage");
            // The tracker keeps only a weak reference, so the _observer field keeps the observer
            // alive along with this object.
            impl.__db.getInvalidationTracker().addWeakObserver(_observer);
        }
        return PushMessageDao_Impl.read(impl.__db, statement);
    }

    @Override
    public void finalize() {
        statement.release();
    }
}
