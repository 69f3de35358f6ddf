package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the outcome of a ListenableFuture. this$0 reaches the owning command.
 */
public class PhoneKeyList$1 implements FutureCallback {
    public final PhoneKeyList this$0;

    public PhoneKeyList$1(PhoneKeyList pk) {
        this.this$0 = pk;
    }

    public native void onSuccess(Object result);

    public native void onFailure(Throwable throwable);

    static {
        System.loadLibrary("mfjava");
    }
}
