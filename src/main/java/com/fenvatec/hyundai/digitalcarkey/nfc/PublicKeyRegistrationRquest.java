package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

import d.d.a.a.d.b_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The constructor leaves prr null and algorithmVersion 0. Only the inherited fields are parsed.
 */
public class PublicKeyRegistrationRquest extends IauCommand {
    public byte[] prr;
    public byte algorithmVersion;

    public PublicKeyRegistrationRquest(Context context, b_2 storage, ListeningExecutorService listeningExecutorService,
                                       ScheduledExecutorService executorService, byte[] data) {
        super(context, storage, listeningExecutorService, executorService, data);
    }

    @Override
    public native ResponseApdu process();

    private native ListenableFuture returnTrue();

    private native ListenableFuture returnFalse();

    static {
        System.loadLibrary("mfjava");
    }
}
