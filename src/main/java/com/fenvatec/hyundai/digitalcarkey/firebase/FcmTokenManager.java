package com.fenvatec.hyundai.digitalcarkey.firebase;

import com.google.common.util.concurrent.SettableFuture;

import com.google.android.gms.tasks.Task;

import java.util.Observable;

public class FcmTokenManager extends Observable {
    public SettableFuture<String> tokenFuture = null;
    public volatile static FcmTokenManager singletonInstance;

    static {
        // This must load before any native method here runs, or that call throws
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    public native void a(Task task);

    public FcmTokenManager() {
        // Each instance starts with its own unset future, so anyone calling get() on it waits
        // until a value is set.
        tokenFuture = SettableFuture.create();
    }
}
