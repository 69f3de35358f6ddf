package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import eporwjyzuu.Loader;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * Scan callback tied to a single service instance through this$0. All three results are handled
 * natively.
 */
class BleScannerService$1 extends ScanCallback {
    public final BleScannerService this$0;

    static {
        Loader.l(1015931756);
    }

    public BleScannerService$1(BleScannerService service) { this.this$0 = service; }

    @Override
    public native void onScanResult(int callbackType, ScanResult result);

    @Override
    public native void onBatchScanResults(List<ScanResult> results);

    @Override
    public native void onScanFailed(int errorCode);
}
