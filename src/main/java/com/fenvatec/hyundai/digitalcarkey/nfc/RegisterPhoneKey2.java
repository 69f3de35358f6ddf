package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

public class RegisterPhoneKey2 extends IauCommand {

    static {
        // Loads the stand-in library, as the protected build did, before process() is called; if
        // loading fails, class initialization fails.
        System.loadLibrary("mfjava");
    }

    public RegisterPhoneKey2(Context context, SecureStorage storage, ListeningExecutorService executor, ScheduledExecutorService scheduledExecutor, byte[] trace) {
        super(context, storage, executor, scheduledExecutor, trace);
    }

    @Override
    public ResponseApdu process() {
        // DATA: the key's index (1) and the phone key. The key goes into the key TA (RegisterPhoneKey2$2), then the
        // session's key list is read again (RegisterPhoneKey2$4).
        if (data == null || data.length < 2) {
            return new ResponseApdu(WellKnownSW.ERROR_WRONG_LENGTH.getSW());
        }
        ListenableFuture stored = listeningExecutorService.submit(new RegisterPhoneKey2$2(this));
        // Each future is done before its callback is added, so the callback runs here, before the answer.
        Object done = Futures.getUnchecked(stored);
        Futures.addCallback(stored, new RegisterPhoneKey2$1(this), MoreExecutors.directExecutor());
        if (!Boolean.TRUE.equals(done)) {
            postRegistration(Event.DK_REG_ERROR);
            return new ResponseApdu(WellKnownSW.ERROR_MEMORY_FAILURE.getSW());
        }
        ListenableFuture list = listeningExecutorService.submit(new RegisterPhoneKey2$4(this));
        Futures.getUnchecked(list);
        Futures.addCallback(list, new RegisterPhoneKey2$3(this), MoreExecutors.directExecutor());
        postRegistration(Event.DK_REG_END);
        return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._23.toByteArray(), new byte[]{data[0]});
    }
}
