package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The process body answers the chain's hash. The two fields below hold state for it.
 */
public class CheckCertificate extends IauCommand {
    /**
     * Both fields start null and keep that value until CheckCertificate$1 assigns them.
     */
    public byte[] randomNumber = null;
    public byte[] chainHash = null;

    static {
        System.loadLibrary("mfjava");
    }

    public CheckCertificate(Context context, SecureStorage storage, ListeningExecutorService listeningExecutorService, ScheduledExecutorService ses, byte[] data) {
        super(context, storage, listeningExecutorService, ses, data);
    }

    @Override
    public ResponseApdu process() {
        // The car sends a random number (16) and its certificate chain: the phone answers the chain's SHA-256
        // (CheckCertificate$2) after the random, so the car sees the phone read the same chain.
        if (data == null || data.length <= 16) {
            return new ResponseApdu(WellKnownSW.ERROR_WRONG_LENGTH.getSW());
        }
        ListenableFuture hash = listeningExecutorService.submit(new CheckCertificate$2(this));
        // Done first, so the callback runs here, before the answer is built.
        Futures.getUnchecked(hash);
        Futures.addCallback(hash, new CheckCertificate$1(this), MoreExecutors.directExecutor());
        return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._2c.toByteArray(), randomNumber, chainHash);
    }

}
