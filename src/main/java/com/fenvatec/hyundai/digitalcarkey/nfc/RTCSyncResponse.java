package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

public class RTCSyncResponse extends IauCommand {

    static {
        // Loads the stand-in library, as the protected build did, before process() is called; if
        // loading fails, class initialization fails.
        System.loadLibrary("mfjava");
    }

    public RTCSyncResponse(Context context, SecureStorage storage, ListeningExecutorService executor, ScheduledExecutorService scheduledExecutor, byte[] trace) {
        super(context, storage, executor, scheduledExecutor, trace);
    }

    @Override
    public ResponseApdu process() {
        // The car set its clock: on success the phone answers with the time the car sends (DATA), on failure the
        // message is told to the app.
        if (getResult() == IauResult.FAIL) {
            postFailure(RTCSyncResponse$1.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[getMsg().ordinal()]);
            return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._29.toByteArray());
        }
        NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.RTC_RESPONSE, (Object) data));
        return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._29.toByteArray(), data);
    }
}
