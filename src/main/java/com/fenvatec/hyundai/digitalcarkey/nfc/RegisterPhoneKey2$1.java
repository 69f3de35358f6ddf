/*
 * Logs the outcome of storing a phone key; RegisterPhoneKey2 adds it with a direct executor after
 * the future has finished, so it runs on the calling thread before the answer is sent.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

public class RegisterPhoneKey2$1 implements FutureCallback {
    public final RegisterPhoneKey2 this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public RegisterPhoneKey2$1(RegisterPhoneKey2 owner) {
        this$0 = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // data[0] is the key index; process() has already checked that DATA holds at least two
        // bytes.
        android.util.Log.i("RegisterPhoneKey2", "phone key " + this$0.data[0] + " stored: " + result);
    }

    @Override
    public void onFailure(Throwable t) {
        android.util.Log.w("RegisterPhoneKey2", "phone key not stored", t);
    }
}
