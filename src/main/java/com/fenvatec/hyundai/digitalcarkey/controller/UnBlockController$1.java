package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;

import com.google.common.util.concurrent.SettableFuture;

import d.d.a.a.d.SecureStorage;

import evreza.tee.storage.DeviceIdProvider;

import java.util.concurrent.Callable;

/**
 * A raw Callable whose call() returns Object, so callers must cast the result themselves.
 */
public class UnBlockController$1 implements Callable {
    public Object call() {
        // The TEE comes up first (DeviceIdProvider); UnBlockController$1$1 goes on and completes the future, which the
        // caller waits on (not this thread: the steps may need it).
        SecureStorage teeStorage = new SecureStorage(val$context);
        SettableFuture settableFuture = SettableFuture.create();
        DeviceIdProvider.getInstance().init(val$context,
                DeviceIdProvider.forStorage(new UnBlockController$1$1(this, teeStorage, settableFuture)));
        return settableFuture;
    }

    static {
        System.loadLibrary("mfjava");
    }

    public final UnBlockController this$0;
    public final Context val$context;

    public UnBlockController$1(UnBlockController controller, Context context) {
        this$0 = controller;
        val$context = context;
    }
}
