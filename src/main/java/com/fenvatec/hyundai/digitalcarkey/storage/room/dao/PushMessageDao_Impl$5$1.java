package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * This keeps a strong reference to owner, so the owner stays reachable while this callback is.
 */
public class PushMessageDao_Impl$5$1 extends InvalidationTracker.Observer {

    public final PushMessageDao_Impl$5 owner;

    static {
        System.loadLibrary("mfjava");
    }

    public PushMessageDao_Impl$5$1(PushMessageDao_Impl$5 owner, String name, String... tableNames) {
        super(name, tableNames);
        this.owner = owner;

    }

    /**
     * This receives the set of tables reported as changed; any change invalidates the owner.
     */
    @Override
    public void onInvalidated(Set tables) {
        owner.invalidate();
    }
}
