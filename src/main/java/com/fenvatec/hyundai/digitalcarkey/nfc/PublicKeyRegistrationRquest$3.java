/*
 * Callback that clears prr when storing the private key did not return Boolean.TRUE, so a public
 * key whose private half was not kept is not left in prr.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

public class PublicKeyRegistrationRquest$3 implements FutureCallback {
    public final PublicKeyRegistrationRquest this$0;

    public PublicKeyRegistrationRquest$3(PublicKeyRegistrationRquest pk) {
        this.this$0 = pk;
    }

    public void onSuccess(Object result) {
        if (!Boolean.TRUE.equals(result)) {
            this$0.prr = null;
        }
    }

    public void onFailure(Throwable throwable) {
        this$0.prr = null;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
