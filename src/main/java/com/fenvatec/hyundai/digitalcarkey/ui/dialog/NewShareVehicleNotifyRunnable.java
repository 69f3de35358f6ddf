package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import eporwjyzuu.Loader;

/**
 * Holds the dialog strongly; if posted with a delay, the activity stays reachable until this runs
 * or is removed.
 */
class NewShareVehicleNotifyRunnable implements Runnable {

    public final NewShareVehicleNotifyDialog dialog;

    static {
        Loader.l(302362461);
    }

    public NewShareVehicleNotifyRunnable(NewShareVehicleNotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void run();

    private native void lmb$run$0();

    public native static void a(NewShareVehicleNotifyRunnable parent);
}
