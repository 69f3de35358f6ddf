package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;

import eporwjyzuu.Loader;

/**
 * Reaches the dialog only through parent.dialog; runnable and dialog both stay reachable while the
 * controller holds this callback.
 */
class NewVehicleNotifyControllerCallback implements EvreZaController.Callback {

    public final NewVehicleNotifyRunnable parent;

    static {
        Loader.l(1295404867);
    }

    public NewVehicleNotifyControllerCallback(NewVehicleNotifyRunnable parent) {
        this.parent = parent;
    }

    @Override
    public native void onReady();

    @Override
    public native void onUpdateStorage();

    @Override
    public native void onFinish();
}
