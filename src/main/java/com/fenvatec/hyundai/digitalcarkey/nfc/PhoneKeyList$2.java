/*
 * Task, run on the listening executor, that fetches the key indices through PhoneKeys.indices for
 * PhoneKeyList$1 to copy.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import java.util.concurrent.Callable;

public class PhoneKeyList$2 implements Callable {
    public final PhoneKeyList this$0;

    public PhoneKeyList$2(PhoneKeyList pk) {
        this.this$0 = pk;
    }

    public Object call() {
        return PhoneKeys.indices(this$0.context);
    }

    static {
        System.loadLibrary("mfjava");
    }
}
