/*
 * Adapts the platform's scan callbacks to BleScannerService. The service creates one of these in
 * onCreate and passes the same object to both startScan and stopScan, so the stop can name the
 * scan the start began.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import eporwjyzuu.Loader;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * Scan callback tied to a single service instance through this$0. Each result goes to onFound; a
 * failed scan is posted as SCAN_END and BLE_SCAN_FAILD.
 */
class BleScannerService$1 extends ScanCallback {
    /**
     * The service that created this callback; every result and every failure is handled for it.
     */
    public final BleScannerService this$0;

    static {
        Loader.l(1015931756);
    }

    public BleScannerService$1(BleScannerService service) { this.this$0 = service; }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        BleScannerService.onFound(this$0, result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        // Each result in a batch goes through onFound exactly as a single result does, so a
        // vehicle beacon found in a batch can also start a connection.
        for (ScanResult result : results) {
            BleScannerService.onFound(this$0, result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        // The error code travels with SCAN_END on the BLE bus. The service clears its own scanning
        // flag only when it receives BLE_SCAN_FAILD (case 10), which also sets CONNECT_FAIL.
        com.fenvatec.hyundai.digitalcarkey.event.BleEventBus.getInstance().post(
                new com.fenvatec.hyundai.digitalcarkey.event.BleEventBus.Message(this$0,
                        com.fenvatec.hyundai.digitalcarkey.event.BleEventBus.Event.SCAN_END, errorCode));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.fenvatec.hyundai.digitalcarkey.EventMessage(
                com.fenvatec.hyundai.digitalcarkey.Event.BLE_SCAN_FAILD, false));
    }

}
