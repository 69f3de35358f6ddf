package com.fenvatec.hyundai.digitalcarkey.firebase;

import eporwjyzuu.Loader;

import tee.TeeException2;

import evreza.tee.storage.DeviceIdProvider;

class HmaDKFirebaseMessagingService$2 implements DeviceIdProvider.ResultCallback {
    public final HmaDKFirebaseMessagingService this$0;
    public final boolean val$isForeground;

    static {
        Loader.l(-1009595771);
    }

    /**
     * Stores isForeground when the object is created, so the callback, which runs later, sees the
     * value from the time of the request. The fields are set before the native calls.
     */
    public HmaDKFirebaseMessagingService$2(HmaDKFirebaseMessagingService service, boolean isForeground){
        this.this$0 = service;
        this.val$isForeground = isForeground;
        Object[] state = $eporwjyzuu$Ba5b8368f(service, isForeground);
        $eporwjyzuu$Ea5b8368f(this, state);
    }
    private static native Object[] $eporwjyzuu$Ba5b8368f(HmaDKFirebaseMessagingService service, boolean isForeground);
    private static native void $eporwjyzuu$Ea5b8368f(Object obj, Object state);

    @Override
    public native void onSuccess();

    @Override
    public native void onFailure(TeeException2 e);
}
