/*
 * Task RegisterPhoneKey2 runs after a successful store to read the key indices PhoneKeys holds;
 * RegisterPhoneKey2$3 consumes the list.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import java.util.concurrent.Callable;

public class RegisterPhoneKey2$4 implements Callable {
    public final RegisterPhoneKey2 this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public RegisterPhoneKey2$4(RegisterPhoneKey2 owner) {
        this$0 = owner;
    }

    @Override
    public Object call() {
        return PhoneKeys.indices(this$0.context);
    }
}
