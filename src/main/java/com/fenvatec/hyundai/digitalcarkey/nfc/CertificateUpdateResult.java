package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The car's answer to a certificate update. Construction only forwards its arguments to IauCommand.
 */
public class CertificateUpdateResult extends IauCommand {

    static {
        System.loadLibrary("mfjava");
    }

    public CertificateUpdateResult(Context context, SecureStorage storage, ListeningExecutorService listeningExecutorService, ScheduledExecutorService ses, byte[] data) {
        super(context, storage, listeningExecutorService, ses, data);
    }

    /**
     * On success the car's certificate is kept; the reply is IauResponseType._2b, or a memory failure.
     */
    @Override
    public ResponseApdu process() {
        // The car tells how its certificate injection went; on success its certificate (DATA) is kept.
        if (getResult() == IauResult.SUCC && data != null && data.length > 0
                && !PhoneKeys.store(context, "carCertificate", data)) {
            return new ResponseApdu(WellKnownSW.ERROR_MEMORY_FAILURE.getSW());
        }
        return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._2b.toByteArray());
    }
}
