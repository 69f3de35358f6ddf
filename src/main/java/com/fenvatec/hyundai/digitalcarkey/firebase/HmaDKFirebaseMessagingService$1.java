package com.fenvatec.hyundai.digitalcarkey.firebase;

import eporwjyzuu.Loader;

import tee.TeeException2;

import evreza.tee.storage.DeviceIdProvider;

/**
 * Callback for a DeviceIdProvider request. onSuccess carries no value, and failures arrive as
 * TeeException2.
 */
class HmaDKFirebaseMessagingService$1 implements DeviceIdProvider.ResultCallback {
    public final HmaDKFirebaseMessagingService this$0;

    static {
        Loader.l(-1520779142);
    }

    public HmaDKFirebaseMessagingService$1(HmaDKFirebaseMessagingService service){ this.this$0 = service; }

    @Override
    public native void onSuccess();

    @Override
    public native void onFailure(TeeException2 e);
}
