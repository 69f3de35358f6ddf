package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * This holds a strong reference to owner, which stays reachable as long as this object is.
 */
public class LogMessageDao_Impl$4$1 extends InvalidationTracker.Observer {

    public final LogMessageDao_Impl$4 owner;

    static {
        System.loadLibrary("mfjava");
    }

    public LogMessageDao_Impl$4$1(LogMessageDao_Impl$4 owner, String name, String... tableNames) {
        super(name, tableNames);
        this.owner = owner;

    }

    /**
     * The tables argument names the tables reported as changed; any change invalidates the owner.
     */
    @Override
    public void onInvalidated(Set tables) {
        owner.invalidate();
    }
}
