package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

import tee.TeeException2;

import evreza.tee.storage.DeviceIdProvider;

class IntroActivity$6 implements DeviceIdProvider.ResultCallback {
    public final IntroActivity this$0;
    public final boolean val$isNetworkAvailable;
    public final DeviceIdProvider val$teeStorage;

    static {
        Loader.l(-1204840887);
    }

    private static native Object[] $eporwjyzuu$B2ed4f0bc(IntroActivity activity, DeviceIdProvider teeStorage, boolean isNetworkAvailable);

    private static native void $eporwjyzuu$E2ed4f0bc(Object state, Object values);

    /**
     * isNetworkAvailable is a snapshot taken at construction. Callbacks see that value even if
     * connectivity changes before they run. All three fields are set before the native end call
     * receives this.
     */
    public IntroActivity$6(IntroActivity activity, DeviceIdProvider teeStorage, boolean isNetworkAvailable) {
        this$0 = activity;
        val$isNetworkAvailable = isNetworkAvailable;
        val$teeStorage = teeStorage;
        Object[] os = $eporwjyzuu$B2ed4f0bc(activity, teeStorage, isNetworkAvailable);
        $eporwjyzuu$E2ed4f0bc(this, os);
    }

    @Override
    public native void onSuccess();

    private native void lmb$onFailure$0();

    @Override
    public native void onFailure(TeeException2 e);

    public native static void a(IntroActivity$6 activity);
}
