package com.fenvatec.hyundai.digitalcarkey.utils;

import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;

/**
 * Pairs one NFC message with the listener that received it. Both references are final, so the
 * message handled later is the one captured here.
 */
public class HmaDKConnectivityManager$NfcListener$1 implements Runnable {
    public final HmaDKConnectivityManager.NfcListener this$1;
    public final NfcEventBus.Message val$message;

    static {
        System.loadLibrary("mfjava");
    }

    public HmaDKConnectivityManager$NfcListener$1(HmaDKConnectivityManager.NfcListener listener,
                                                  NfcEventBus.Message message) {
        this.this$1 = listener;
        this.val$message = message;
    }

    @Override
    public native void run();
}
