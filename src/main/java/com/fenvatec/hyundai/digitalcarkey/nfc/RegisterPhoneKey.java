package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

public class RegisterPhoneKey extends IauCommand {

    static {
        // Loads the stand-in library, as the protected build did, before process() is called; if
        // loading fails, class initialization fails.
        System.loadLibrary("mfjava");
    }

    public RegisterPhoneKey(Context context, SecureStorage storage, ListeningExecutorService executor, ScheduledExecutorService scheduledExecutor, byte[] trace) {
        super(context, storage, executor, scheduledExecutor, trace);
    }

    @Override
    public ResponseApdu process() {
        // DATA: the authentication controller's public key identifier, kept in the key TA.
        if (data == null || data.length == 0) {
            return new ResponseApdu(WellKnownSW.ERROR_WRONG_LENGTH.getSW());
        }
        if (!PhoneKeys.store(context, "controllerKeyId", data)) {
            postRegistration(Event.DK_REG_ERROR);
            return new ResponseApdu(WellKnownSW.ERROR_MEMORY_FAILURE.getSW());
        }
        postRegistration(Event.DK_REG_ING);
        return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._22.toByteArray());
    }
}
