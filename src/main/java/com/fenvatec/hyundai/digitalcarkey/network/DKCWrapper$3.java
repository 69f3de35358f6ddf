package com.fenvatec.hyundai.digitalcarkey.network;

import com.google.common.util.concurrent.FutureCallback;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class DKCWrapper$3 implements FutureCallback {
    static {
        System.loadLibrary("mfjava");
    }

    public native void onSuccess(@NullableDecl Object o);
    public native void onFailure(Throwable t);
    /**
     * This overload takes a ResponseApdu result. Calls made through the FutureCallback interface
     * reach onSuccess(Object) instead.
     */
    public native void onSuccess(@NullableDecl ResponseApdu o);
}
