/*
 * Callback for the home screen's main-looper Handler. It consumes only the rescan message and
 * answers it by asking BleController to reconnect for the activity it holds.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.os.Handler;
import android.os.Message;

import com.fenvatec.hyundai.digitalcarkey.controller.BleController;

public class DefaultMainActivity$1 implements Handler.Callback {
    public final DefaultMainActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$1(DefaultMainActivity defaultMainActivity) {
        this.this$0 = defaultMainActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false for any other code lets the Handler fall back to its own handleMessage.
        // This callback therefore claims only WHAT_REQUEST_BLE_RESCAN, which BleRescanService
        // sends.
        if (message.what != DefaultMainActivity.WHAT_REQUEST_BLE_RESCAN) {
            return false;
        }
        BleController.bleReconnect_sessionDisconnected(this$0);
        return true;
    }
}
