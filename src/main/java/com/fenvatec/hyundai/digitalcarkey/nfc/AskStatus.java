package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.welvara.evreza.securestorage.utils.ByteUtils;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

public class AskStatus extends IauCommand {

    static {
        System.loadLibrary("mfjava");
    }

    public AskStatus(Context context, SecureStorage storage, ListeningExecutorService listeningExecutorService, ScheduledExecutorService scheduledExecutorService, byte[] pk) {
        super(context, storage, listeningExecutorService, scheduledExecutorService, pk);
    }

    /**
     * Calling it before the library above loads is
     * impossible because class initialisation would already have failed.
     */
    @Override
    public ResponseApdu process() {
        // The car asks for the phone's status: whether a command waits (1) or not (0).
        IauTempData session = IauTempData.getInstance();
        return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._2f.toByteArray(),
                ByteUtils.toBytes((short) (session.pending ? 1 : 0)));
    }

}
