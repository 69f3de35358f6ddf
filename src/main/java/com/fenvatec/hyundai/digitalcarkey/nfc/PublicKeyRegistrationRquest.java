package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.utils.VehicleProtocolHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import d.d.a.a.d.SecureStorage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The constructor leaves prr null and algorithmVersion 0. Only the inherited fields are parsed.
 */
public class PublicKeyRegistrationRquest extends IauCommand {
    public byte[] prr;
    public byte algorithmVersion;

    public PublicKeyRegistrationRquest(Context context, SecureStorage storage, ListeningExecutorService listeningExecutorService,
                                       ScheduledExecutorService executorService, byte[] data) {
        super(context, storage, listeningExecutorService, executorService, data);
    }

    @Override
    public ResponseApdu process() {
        // The car asks for a public key registration request (DATA: the algorithm version, then the car: its VIN, 17
        // ASCII bytes, and its uid, the 16 bytes of its beacon's UUID): the phone makes an EC P-256 key pair, keeps
        // the private key in the key TA (PublicKeyRegistrationRquest$1) and answers the version and the public key.
        ListenableFuture made = data == null || data.length != 1 + 17 + 16 ? returnFalse()
                : listeningExecutorService.submit(new PublicKeyRegistrationRquest$1(this));
        // Done first, so the callback runs here, before the answer is built.
        Object done = Futures.getUnchecked(made);
        Futures.addCallback(made, new PublicKeyRegistrationRquest$3(this), MoreExecutors.directExecutor());
        if (!Boolean.TRUE.equals(done)) {
            postRegistration(Event.DK_REG_ERROR);
            return new ResponseApdu(WellKnownSW.ERROR_CONDITIONS_OF_USE_NOT_SATISFIED.getSW());
        }
        // The car starts registering the phone's key, and names itself.
        VehicleProtocolHelper helper = VehicleProtocolHelper.getInstance();
        helper.registrationMode_vin = new String(data, 1, 17, StandardCharsets.US_ASCII);
        ByteBuffer uid = ByteBuffer.wrap(data, 1 + 17, 16);
        helper.registrationMode_uid = new UUID(uid.getLong(), uid.getLong()).toString();
        postRegistration(Event.DK_REG_START);
        return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._21.toByteArray(),
                new byte[]{algorithmVersion}, prr);
    }

    private ListenableFuture returnTrue() {
        return Futures.immediateFuture(Boolean.TRUE);
    }

    private ListenableFuture returnFalse() {
        return Futures.immediateFuture(Boolean.FALSE);
    }

    static {
        System.loadLibrary("mfjava");
    }
}
