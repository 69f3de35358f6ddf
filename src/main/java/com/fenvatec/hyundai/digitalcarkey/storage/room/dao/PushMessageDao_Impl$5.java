package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Executor;

public class PushMessageDao_Impl$5 extends androidx.lifecycle.ComputableLiveData {
    /**
     * This field is neither final nor assigned in the constructor, so it is null until set.
     */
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
    public native Object compute();

    /**
     * The garbage collector invokes this at most once, with no timing guarantee, so do not rely on
     * it for cleanup.
     */
    @Override
    public native void finalize();
}
