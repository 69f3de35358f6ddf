package com.fenvatec.hyundai.digitalcarkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import evreza.tee.storage.DeviceIdProvider;

/**
 * Starts the TEE key store again after the phone restarts; the static block loads mfjava.
 */
public class BootCompletedReceiver extends BroadcastReceiver {
    static {
        System.loadLibrary("mfjava");
    }

    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        // The phone restarted: bring the TEE key store up again; BootCompletedReceiver$1 goes on from its outcome.
        DeviceIdProvider.getInstance().init(context, DeviceIdProvider.forStorage(new BootCompletedReceiver$1(this)));
    }
}
