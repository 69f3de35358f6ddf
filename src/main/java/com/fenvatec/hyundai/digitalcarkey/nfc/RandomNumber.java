package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;
import com.welvara.evreza.securestorage.utils.ByteUtils;

import com.fenvatec.hyundai.digitalcarkey.utils.crypt.CryptUtils;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

public class RandomNumber extends IauCommand {

    /**
     * Starts null; process() sets it to the car's random.
     */
    public byte[] random;

    static {
        // Loads the stand-in library, as the protected build did, before process() is called; if
        // loading fails, class initialization fails.
        System.loadLibrary("mfjava");
    }

    public RandomNumber(Context context, SecureStorage storage, ListeningExecutorService executor, ScheduledExecutorService scheduledExecutor, byte[] trace) {
        super(context, storage, executor, scheduledExecutor, trace);
    }

    @Override
    public ResponseApdu process() {
        // The car's challenge: DATA is the key's index (1) and a random number. The phone proves it holds the key:
        // HMAC-SHA256 of the random under the key, after the index. A failed session start is told to the app.
        if (getResult() == IauResult.FAIL) {
            switch (RandomNumber$1.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[getMsg().ordinal()]) {
                case 1:
                    NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.ERROR_TOKEN_ID_NOT_FOUND));
                    break;
                case 2:
                    NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.ERROR_NOT_REGISTED));
                    break;
                default:
                    break;
            }
            return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._26.toByteArray());
        }
        if (data == null || data.length < 2) {
            return new ResponseApdu(WellKnownSW.ERROR_WRONG_LENGTH.getSW());
        }
        byte[] key = PhoneKeys.get(context, data[0]);
        if (key == null) {
            return new ResponseApdu(WellKnownSW.ERROR_DATA_NOT_FOUND.getSW());
        }
        random = ByteUtils.copyOfRange(data, 1, data.length);
        IauTempData.getInstance().iauRandom = random;
        try {
            return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._26.toByteArray(),
                    new byte[]{data[0]}, CryptUtils.hmac_sha256(key, random));
        } catch (IllegalArgumentException e) {
            return new ResponseApdu(WellKnownSW.ERROR_SECURITY_RELATED_ISSUES.getSW());
        }
    }
}
