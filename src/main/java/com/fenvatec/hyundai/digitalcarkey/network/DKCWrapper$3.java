/*
 * Forwards the car's RTC clock reply to NfcEventBus as an RTC_RESPONSE message, with the
 * ResponseApdu as payload when there is one; dkcReqGetCurrentTime also calls the ResponseApdu
 * overload directly with the APDU it built.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class DKCWrapper$3 implements FutureCallback {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Anything that is not a ResponseApdu, null included, is posted as a message without payload.
     */
    public void onSuccess(@NullableDecl Object o) {
        onSuccess(o instanceof ResponseApdu ? (ResponseApdu) o : null);
    }
    /**
     * A failed future likewise posts RTC_RESPONSE without payload, so the NFC side still hears an
     * answer.
     */
    public void onFailure(Throwable t) {
        onSuccess((ResponseApdu) null);
    }
    public void onSuccess(@NullableDecl ResponseApdu o) {
        // The car's clock check is answered (the reply, or none): the NFC side stops waiting for it.
        NfcEventBus.getInstance().post(o == null ? new NfcEventBus.Message(NfcEventBus.Event.RTC_RESPONSE)
                : new NfcEventBus.Message(NfcEventBus.Event.RTC_RESPONSE, (Object) o));
    }
}
