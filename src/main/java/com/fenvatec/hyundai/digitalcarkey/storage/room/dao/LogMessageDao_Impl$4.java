package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import b.t.d_2;
import b.t.g_2;

import java.util.concurrent.Executor;

public class LogMessageDao_Impl$4 extends b.o.b_2 {
    /**
     * This field is neither final nor set in the constructor, so it starts null.
     */
    public d_2.c_2 _observer;
    public final g_2 statement;
    public final LogMessageDao_Impl impl;

    static {
        System.loadLibrary("mfjava");
    }

    public LogMessageDao_Impl$4(LogMessageDao_Impl impl, Executor executor, g_2 statement) {
        super(executor);
        this.impl = impl;
        this.statement = statement;
    }

    @Override
    public native Object compute();

    /**
     * The collector calls this at most once, at an unspecified time, so it is no prompt cleanup
     * hook.
     */
    @Override
    public native void finalize();
}
