package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

import d.d.a.a.d.b_2;

import java.util.concurrent.ScheduledExecutorService;

public class RTCSyncResponse extends IauCommand {

    static {
        // The library must load before process() is called, because process() has no Java body; if
        // loading fails, class initialization fails.
        System.loadLibrary("mfjava");
    }

    public RTCSyncResponse(Context context, b_2 isoDep, ListeningExecutorService executor, ScheduledExecutorService scheduledExecutor, byte[] trace) {
        super(context, isoDep, executor, scheduledExecutor, trace);
    }

    @Override
    public native ResponseApdu process();
}
