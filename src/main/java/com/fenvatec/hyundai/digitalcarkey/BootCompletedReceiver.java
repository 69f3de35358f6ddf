package com.fenvatec.hyundai.digitalcarkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import evreza.tee.storage.DeviceIdProvider;

import tee.TeeException2;

/**
 * Every method body here is native; the static block loads mfjava before any call can reach it.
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
        final BootCompletedReceiver$1 callback = new BootCompletedReceiver$1(this);
        DeviceIdProvider.getInstance().init(context, new DeviceIdProvider.ResultCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFailure(TeeException2 e) {
                callback.onFailure(new d.d.a.a.b_2(e.getCode(), e));
            }
        });
    }
}
