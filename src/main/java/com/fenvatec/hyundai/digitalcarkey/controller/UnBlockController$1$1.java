package com.fenvatec.hyundai.digitalcarkey.controller;

import com.google.common.util.concurrent.SettableFuture;

import d.d.a.a.d.b_2;

/**
 * Both handlers are native, so whether the future completes is up to that code.
 */
public class UnBlockController$1$1 implements b_2.f_2 {
    public native void onSuccess();
    /**
     * This parameter is d.d.a.a.b_2, a different class from the imported d.d.a.a.d.b_2 held in
     * val$teeStorage.
     */
    public native void onFailure(d.d.a.a.b_2 e);

    static {
        System.loadLibrary("mfjava");
    }

    public final UnBlockController$1 this$1;
    public final b_2 val$teeStorage;
    public final SettableFuture val$settableFuture;

    public UnBlockController$1$1(UnBlockController$1 outer, b_2 teeStorage, SettableFuture settableFuture) {
        this$1 = outer;
        val$teeStorage = teeStorage;
        val$settableFuture = settableFuture;
    }

}
