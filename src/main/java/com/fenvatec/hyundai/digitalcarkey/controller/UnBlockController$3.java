package com.fenvatec.hyundai.digitalcarkey.controller;

import com.welvara.evreza.securestorage.utils.Settable;

import d.d.a.a.d.SecureStorage;

/**
 * This listener holds a Settable rather than a Guava SettableFuture. Both handlers complete it.
 */
public final class UnBlockController$3 implements SecureStorage.Callback {
    public void onSuccess() {
        val$settable2.set(Boolean.TRUE);
    }
    public void onFailure(d.d.a.a.SecureStorageException exception) {
        val$settable2.setException(exception);
    }

    static {
        System.loadLibrary("mfjava");
    }

    public final Settable val$settable2;

    public UnBlockController$3(Settable settable) {
        val$settable2 = settable;
    }

}
