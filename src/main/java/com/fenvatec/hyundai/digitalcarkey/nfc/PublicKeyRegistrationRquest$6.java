/*
 * Task reporting the opposite of PublicKeyRegistrationRquest$5: true while prr is null, before key
 * generation or after a failed store.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import java.util.concurrent.Callable;

public class PublicKeyRegistrationRquest$6 implements Callable {
    public final PublicKeyRegistrationRquest this$0;

    public PublicKeyRegistrationRquest$6(PublicKeyRegistrationRquest pk) {
        this.this$0 = pk;
    }

    public Object call() {
        return this$0.prr == null;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
