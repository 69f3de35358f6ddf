package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

public class RegisterPhoneKey2$3 implements FutureCallback {
    public final RegisterPhoneKey2 this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public RegisterPhoneKey2$3(RegisterPhoneKey2 owner) {
        // Keeps the owning command reachable for as long as this callback is referenced.
        this$0 = owner;
    }

    @Override
    public native void onSuccess(Object result);

    @Override
    public native void onFailure(Throwable t);
}
