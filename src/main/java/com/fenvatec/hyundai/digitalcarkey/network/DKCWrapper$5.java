package com.fenvatec.hyundai.digitalcarkey.network;

import com.google.common.util.concurrent.FutureCallback;

public final class DKCWrapper$5 implements FutureCallback {
    public final Runnable val$onSucc;
    public final Runnable val$onFail;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * This holds one caller-supplied action for each outcome of the future this callback is
     * attached to.
     */
    public DKCWrapper$5(Runnable onSucc, Runnable onFail) {
        val$onSucc = onSucc;
        val$onFail = onFail;
    }

    public native void onSuccess(Object object);
    public native void onFailure(Throwable t);
}
