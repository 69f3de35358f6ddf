package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The constructor leaves uid, phoneKeyList, randomNumber and deleteCommand null.
 */
public class PhoneKeyList extends IauCommand {
    public byte[] uid;
    public byte[] phoneKeyList;
    public byte[] randomNumber;

    public ResponseApdu deleteCommand;

    public PhoneKeyList(Context context, SecureStorage storage, ListeningExecutorService listeningExecutorService,
                        ScheduledExecutorService executorService, byte[] data) {
        // All frame parsing happens in the superclass.
        super(context, storage, listeningExecutorService, executorService, data);
    }

    @Override
    public ResponseApdu process() {
        // The car asks which phone keys this phone holds: the account's vehicle (PhoneKeyList$3), then the key
        // indices from the key TA (PhoneKeyList$2, PhoneKeyList$1 keeps them). Answer: count (1) and the indices.
        Futures.getUnchecked(listeningExecutorService.submit(new PhoneKeyList$3(this, context, storage)));
        ListenableFuture list = listeningExecutorService.submit(new PhoneKeyList$2(this));
        // Done first, so the callback runs here, before the answer is built.
        Futures.getUnchecked(list);
        Futures.addCallback(list, new PhoneKeyList$1(this), MoreExecutors.directExecutor());
        Futures.getUnchecked(returnTrue());
        return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._24.toByteArray(),
                new byte[]{(byte) phoneKeyList.length}, phoneKeyList);
    }

    private ListenableFuture returnTrue() {
        return Futures.immediateFuture(Boolean.TRUE);
    }

    static {
        System.loadLibrary("mfjava");
    }
}
