package com.fenvatec.hyundai.digitalcarkey.firebase;

import com.fenvatec.hyundai.digitalcarkey.nfc.PhoneKeys;

import eporwjyzuu.Loader;

import tee.TeeException2;

import evreza.tee.storage.DeviceIdProvider;

import java.nio.charset.StandardCharsets;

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
     * order differs from the field order. The $eporwjyzuu setup receives them in parameter order:
     * service, teeStorage, category, encPhoneKey, rndNumber, id.
     */
    public HmaDKFirebaseMessagingService$3(HmaDKFirebaseMessagingService service, DeviceIdProvider teeStorage, String category, String encPhoneKey, String rndNumber, String id){
        this.this$0 = service;
        this.val$encPhoneKey = encPhoneKey;
        this.val$id = id;
        this.val$category = category;
        this.val$rndNumber = rndNumber;
        this.val$teeStorage = teeStorage;
        Object[] state = buildState(service, teeStorage, category, encPhoneKey, rndNumber, id);
        applyState(this, state);
    }
    private static Object[] buildState(HmaDKFirebaseMessagingService service, DeviceIdProvider teeStorage, String category, String encPhoneKey, String rndNumber, String id) {
        return new Object[0];
    }
    private static void applyState(Object obj, Object state) {
        // The constructor has set every field.
    }
    @Override
    public void onSuccess() {
        // The TEE is ready for the key of the push: the key and its random number are stored in the key TA as
        // records of their names (as the car's records are), then the push is reported as taken (a key without its
        // random number cannot be).
        if (val$encPhoneKey == null || val$rndNumber == null) {
            report("incomplete");
            return;
        }
        boolean stored = PhoneKeys.store(this$0, "encPhoneKey", val$encPhoneKey.getBytes(StandardCharsets.UTF_8))
                && PhoneKeys.store(this$0, "rndNumber", val$rndNumber.getBytes(StandardCharsets.UTF_8));
        report(stored ? "taken" : "notStored");
    }

    private void report(String result) {
        this$0.report(val$id, val$category, result);
    }

    @Override
    public void onFailure(TeeException2 e) {
        report("tee:" + e.getMessage());
    }
}
