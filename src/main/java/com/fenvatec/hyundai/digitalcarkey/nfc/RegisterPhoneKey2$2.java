/*
 * Task RegisterPhoneKey2 runs on its executor to put the phone key into PhoneKeys.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import java.util.concurrent.Callable;

public class RegisterPhoneKey2$2 implements Callable {
    public final RegisterPhoneKey2 this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public RegisterPhoneKey2$2(RegisterPhoneKey2 owner) {
        this$0 = owner;
    }

    @Override
    public Object call() {
        // For DATA {1, a, b} this stores {a, b} under index 1; the caller treats only Boolean.TRUE
        // as success.
        return PhoneKeys.put(this$0.context, this$0.data[0],
                com.welvara.evreza.securestorage.utils.ByteUtils.copyOfRange(this$0.data, 1, this$0.data.length));
    }
}
