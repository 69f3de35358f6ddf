package com.fenvatec.hyundai.digitalcarkey.firebase;

import eporwjyzuu.Loader;

import tee.TeeException2;

import evreza.tee.storage.DeviceIdProvider;

class HmaDKFirebaseMessagingService$3 implements DeviceIdProvider.ResultCallback {
    public final HmaDKFirebaseMessagingService this$0;
    public final String val$encPhoneKey;
    public final String val$id;
    public final String val$category;
    public final String val$rndNumber;
    public final DeviceIdProvider val$teeStorage;

    static {
        Loader.l(-410117563);
    }

    /**
     * Keeps the request values in final fields so the later callback still has them. The parameter
     * order differs from the field order. The native setup receives them in parameter order:
     * service, teeStorage, category, encPhoneKey, rndNumber, id.
     */
    public HmaDKFirebaseMessagingService$3(HmaDKFirebaseMessagingService service, DeviceIdProvider teeStorage, String category, String encPhoneKey, String rndNumber, String id){
        this.this$0 = service;
        this.val$encPhoneKey = encPhoneKey;
        this.val$id = id;
        this.val$category = category;
        this.val$rndNumber = rndNumber;
        this.val$teeStorage = teeStorage;
        Object[] state = $eporwjyzuu$B416be101(service, teeStorage, category, encPhoneKey, rndNumber, id);
        $eporwjyzuu$E416be101(this, state);
    }
    private static native Object[] $eporwjyzuu$B416be101(HmaDKFirebaseMessagingService service, DeviceIdProvider teeStorage, String category, String encPhoneKey, String rndNumber, String id);
    private static native void $eporwjyzuu$E416be101(Object obj, Object state);
    @Override
    public native void onSuccess();

    @Override
    public native void onFailure(TeeException2 e);
}
