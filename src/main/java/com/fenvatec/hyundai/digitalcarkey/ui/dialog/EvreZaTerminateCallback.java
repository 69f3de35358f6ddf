package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import tee.TeeException2;

import eporwjyzuu.Loader;

import evreza.tee.storage.DeviceIdProvider;

/**
 * Receives the outcome of a DeviceIdProvider call; a failure arrives as a TeeException argument,
 * not as a thrown exception.
 */
class EvreZaTerminateCallback implements DeviceIdProvider.ResultCallback {
    /**
     * Strong reference keeps the activity reachable until the callback is released.
     */
    public final EvreZaTerminateDialog dialog;

    static {
        Loader.l(-1289447298);
    }

    public EvreZaTerminateCallback(EvreZaTerminateDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public native void onSuccess();

    @Override
    public native void onFailure(TeeException2 e);
}
