package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

import d.d.a.a.d.b_2;

import java.util.concurrent.ScheduledExecutorService;

public class AskStatus extends IauCommand {

    static {
        System.loadLibrary("mfjava");
    }

    public AskStatus(Context context, b_2 iauCallback, ListeningExecutorService listeningExecutorService, ScheduledExecutorService scheduledExecutorService, byte[] pk) {
        super(context, iauCallback, listeningExecutorService, scheduledExecutorService, pk);
    }

    /**
     * Implemented in the native library loaded above. Calling it before that load succeeds is
     * impossible because class initialisation would already have failed.
     */
    @Override
    public native ResponseApdu process();

}
