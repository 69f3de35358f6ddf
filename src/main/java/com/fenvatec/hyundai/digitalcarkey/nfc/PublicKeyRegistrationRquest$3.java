package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the outcome of a ListenableFuture. this$0 reaches the owning request.
 */
public class PublicKeyRegistrationRquest$3 implements FutureCallback {
    public final PublicKeyRegistrationRquest this$0;

    public PublicKeyRegistrationRquest$3(PublicKeyRegistrationRquest pk) {
        this.this$0 = pk;
    }

    public native void onSuccess(Object result);

    public native void onFailure(Throwable throwable);

    static {
        System.loadLibrary("mfjava");
    }
}
