package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.Callable;

/**
 * Keeps context and storage in final fields so the task can use them whenever it runs.
 */
public class PhoneKeyList$3 implements Callable {
    public final PhoneKeyList this$0;
    public final Context val$context;
    public final SecureStorage val$storage;

    public PhoneKeyList$3(PhoneKeyList pk, Context context, SecureStorage storage) {
        this.this$0 = pk;
        this.val$context = context;
        this.val$storage = storage;
    }

    public Object call() {
        // The uid of the vehicle whose key this phone presents, or none: the hex digits of the car beacon's UUID.
        com.welvara.evreza.securestorage.tee.EvreZaInfo account = val$storage.getAccount();
        this$0.uid = account == null || account.getUid() == null ? new byte[0]
                : com.welvara.evreza.securestorage.utils.HexStringConverter.stringToHex(account.getUid().replace("-", ""));
        return this$0.uid;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
