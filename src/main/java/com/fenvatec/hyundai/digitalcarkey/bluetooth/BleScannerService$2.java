package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import android.os.Handler;
import android.os.Message;

import eporwjyzuu.Loader;

/**
 * Handler callback tied to one service. Returning true from handleMessage marks the message as
 * consumed.
 */
class BleScannerService$2 implements Handler.Callback {
    public final BleScannerService this$0;

    static {
        Loader.l(865496796);
    }

    public BleScannerService$2(BleScannerService service) { this.this$0 = service; }

    @Override
    public native boolean handleMessage(Message msg);
}
