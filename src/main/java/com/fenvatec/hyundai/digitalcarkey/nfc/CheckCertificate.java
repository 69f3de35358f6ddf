package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

import d.d.a.a.d.b_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The process body is native. The two fields below hold state for it.
 */
public class CheckCertificate extends IauCommand {
    /**
     * Both fields start null and keep that value until native code assigns them.
     */
    public byte[] randomNumber = null;
    public byte[] chainHash = null;

    static {
        System.loadLibrary("mfjava");
    }

    public CheckCertificate(Context context, b_2 commandCallback, ListeningExecutorService listeningExecutorService, ScheduledExecutorService ses, byte[] data) {
        super(context, commandCallback, listeningExecutorService, ses, data);
    }

    @Override
    public native ResponseApdu process();

}
