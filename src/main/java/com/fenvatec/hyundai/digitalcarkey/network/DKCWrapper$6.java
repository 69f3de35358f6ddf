package com.fenvatec.hyundai.digitalcarkey.network;

import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;

public final class DKCWrapper$6 implements FutureCallback {
    public final Context val$context;
    public final Runnable val$onSucc;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Only a success action is captured here; failure has no action supplied by the caller.
     */
    public DKCWrapper$6(Context context, Runnable onSucc) {
        val$context = context;
        val$onSucc = onSucc;
    }

    public native void onSuccess(Object object);
    public native void onFailure(Throwable t);
}
