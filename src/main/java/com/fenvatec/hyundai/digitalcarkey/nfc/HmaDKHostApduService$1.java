/*
 * Callback handed to DeviceIdProvider.init by HmaDKHostApduService.initTee. Either way the TEE
 * set-up ends, it clears the service's initWait flag. An IAU command then goes through only if
 * isSetupComplete reports true; failures are also logged with their error code.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import tee.TeeException2;

import eporwjyzuu.Loader;

import evreza.tee.storage.DeviceIdProvider;

class HmaDKHostApduService$1 implements DeviceIdProvider.ResultCallback {
    /**
     * The service whose initWait this callback clears, set once in the constructor.
     */
    public final HmaDKHostApduService this$0;

    public HmaDKHostApduService$1(HmaDKHostApduService paramHmaDKHostApduService) { this.this$0 = paramHmaDKHostApduService; }

    static {
        Loader.l(-366387706);
    }

    @Override
    public void onFailure(TeeException2 paramDKError) {
        // The car's commands are refused until a later start sets the TEE up.
        this$0.initWait = false;
        android.util.Log.w("HmaDKHostApduService", "TEE init failed: " + paramDKError.getCode(), paramDKError);
    }

    @Override
    public void onSuccess() {
        this$0.initWait = false;
    }
}
