package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import b.t.d_2;
import b.t.g_2;

import java.util.concurrent.Executor;

public class PushMessageDao_Impl$5 extends b.o.b_2 {
    /**
     * This field is neither final nor assigned in the constructor, so it is null until set.
     */
    public d_2.c_2 _observer;
    public final g_2 statement;
    public final PushMessageDao_Impl impl;

    static {
        System.loadLibrary("mfjava");
    }

    public PushMessageDao_Impl$5(PushMessageDao_Impl impl, Executor executor, g_2 statement) {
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
