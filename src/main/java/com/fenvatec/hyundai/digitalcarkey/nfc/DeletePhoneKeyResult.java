package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The car's answer to a key deletion. Construction only forwards its arguments to IauCommand.
 */
public class DeletePhoneKeyResult extends IauCommand {

    static {
        System.loadLibrary("mfjava");
    }

    public DeletePhoneKeyResult(Context context, SecureStorage storage, ListeningExecutorService listeningExecutorService, ScheduledExecutorService ses, byte[] data) {
        super(context, storage, listeningExecutorService, ses, data);
    }

    /**
     * The reply is IauResponseType._25 with the deleted key's index, or an error status.
     */
    @Override
    public ResponseApdu process() {
        // The car removed a phone key. On success (DATA: its index) the key leaves the key TA; on failure the
        // message is told to the app.
        if (getResult() == IauResult.FAIL) {
            postFailure(DeletePhoneKeyResult$1.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[getMsg().ordinal()]);
            return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._25.toByteArray());
        }
        if (data == null || data.length != 1) {
            return new ResponseApdu(WellKnownSW.ERROR_WRONG_LENGTH.getSW());
        }
        if (!PhoneKeys.delete(context, data[0])) {
            return new ResponseApdu(WellKnownSW.ERROR_RECORD_NOT_FOUND.getSW());
        }
        return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._25.toByteArray(), data);
    }
}
