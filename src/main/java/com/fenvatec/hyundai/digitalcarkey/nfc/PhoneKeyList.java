package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

import d.d.a.a.d.b_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The constructor leaves uid, phoneKeyList, randomNumber and deleteCommand null.
 */
public class PhoneKeyList extends IauCommand {
    public byte[] uid;
    public byte[] phoneKeyList;
    public byte[] randomNumber;

    public ResponseApdu deleteCommand;

    public PhoneKeyList(Context context, b_2 storage, ListeningExecutorService listeningExecutorService,
                        ScheduledExecutorService executorService, byte[] data) {
        // All frame parsing happens in the superclass.
        super(context, storage, listeningExecutorService, executorService, data);
    }

    @Override
    public native ResponseApdu process();

    private native ListenableFuture returnTrue();

    static {
        System.loadLibrary("mfjava");
    }
}
