package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

import d.d.a.a.d.b_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The process body is native. Construction only forwards its arguments to IauCommand.
 */
public class DeletePhoneKeyResult extends IauCommand {

    static {
        System.loadLibrary("mfjava");
    }

    public DeletePhoneKeyResult(Context context, b_2 commandCallback, ListeningExecutorService listeningExecutorService, ScheduledExecutorService ses, byte[] data) {
        super(context, commandCallback, listeningExecutorService, ses, data);
    }

    /**
     * The reply is produced entirely in the native library loaded above.
     */
    @Override
    public native ResponseApdu process();
}
