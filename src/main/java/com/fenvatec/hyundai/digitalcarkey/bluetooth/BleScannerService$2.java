/*
 * Handles the delayed scan-timeout message that startLeScan schedules on the service's main-looper
 * handler. A scan that has found no vehicle in time becomes a stop and a fresh start through the
 * app event bus.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import android.os.Handler;
import android.os.Message;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleConnectStatus;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;

import eporwjyzuu.Loader;

import org.greenrobot.eventbus.EventBus;

class BleScannerService$2 implements Handler.Callback {
    public final BleScannerService this$0;

    static {
        Loader.l(865496796);
    }

    public BleScannerService$2(BleScannerService service) { this.this$0 = service; }

    @Override
    public boolean handleMessage(Message msg) {
        // The scan's time is up (the only message this handler gets): nothing found yet, so the scan starts over.
        if (DefaultMainActivity.bleConnectStatus == BleConnectStatus.BLE_SCANNING) {
            // Only a status that still shows a scan in progress is lowered. A status already set
            // by a beacon match or a connection is left alone.
            DefaultMainActivity.bleConnectStatus = BleConnectStatus.NO_VEHICLE;
        }
        // Stop must come before start: the service handles SCANNER_STOP (case 3) by clearing its
        // scanning flag. Without that, startLeScan for SCANNER_START (case 2) would return at
        // once.
        EventBus.getDefault().post(new EventMessage(Event.SCANNER_STOP, false));
        EventBus.getDefault().post(new EventMessage(Event.SCANNER_START, true));
        // Returning true marks the message as handled.
        return true;
    }

}
