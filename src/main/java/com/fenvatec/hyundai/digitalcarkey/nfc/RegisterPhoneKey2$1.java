package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

public class RegisterPhoneKey2$1 implements FutureCallback {
    public final RegisterPhoneKey2 this$0;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Keeps the owning command reachable for as long as this callback is referenced.
     */
    public RegisterPhoneKey2$1(RegisterPhoneKey2 owner) {
        this$0 = owner;
    }

    @Override
    public native void onSuccess(Object result);

    @Override
    public native void onFailure(Throwable t);
}
