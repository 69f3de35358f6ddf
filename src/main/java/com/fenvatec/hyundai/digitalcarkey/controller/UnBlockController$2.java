package com.fenvatec.hyundai.digitalcarkey.controller;

import com.google.common.util.concurrent.SettableFuture;

import d.d.a.a.d.b_2;

/**
 * Like UnBlockController$1$1, but without the storage reference.
 */
public class UnBlockController$2 implements b_2.f_2 {
    public native void onSuccess();
    /**
     * onFailure takes d.d.a.a.b_2, not the imported b_2 from package d.
     */
    public native void onFailure(d.d.a.a.b_2 e);

    static {
        System.loadLibrary("mfjava");
    }

    public final UnBlockController this$0;
    public final SettableFuture val$settableFuture;

    public UnBlockController$2(UnBlockController controller, SettableFuture settableFuture) {
        this$0 = controller;
        val$settableFuture = settableFuture;
    }
}
