/*
 * Callback that turns the key indices from PhoneKeyList$2 into the byte array PhoneKeyList sends
 * after a one-byte count; each list element must be a Byte.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

public class PhoneKeyList$1 implements FutureCallback {
    public final PhoneKeyList this$0;

    public PhoneKeyList$1(PhoneKeyList pk) {
        this.this$0 = pk;
    }

    public void onSuccess(Object result) {
        java.util.List indices = (java.util.List) result;
        byte[] list = new byte[indices.size()];
        for (int i = 0; i < list.length; i++) {
            list[i] = (Byte) indices.get(i);
        }
        this$0.phoneKeyList = list;
    }

    /**
     * A failed lookup yields an empty array, which is answered as count 0.
     */
    public void onFailure(Throwable throwable) {
        this$0.phoneKeyList = new byte[0];
    }

    static {
        System.loadLibrary("mfjava");
    }
}
