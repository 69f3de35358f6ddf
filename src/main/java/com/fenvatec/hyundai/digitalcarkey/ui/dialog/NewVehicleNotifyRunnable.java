package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import eporwjyzuu.Loader;

/**
 * Holds the dialog strongly; if posted with a delay, the activity stays reachable until it runs or
 * is removed.
 */
class NewVehicleNotifyRunnable implements Runnable {

    public final NewVehicleNotifyDialog dialog;

    static {
        Loader.l(-1748904371);
    }

    public NewVehicleNotifyRunnable(NewVehicleNotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void run();

    private native void lmb$run$0();

    public native static void a(NewVehicleNotifyRunnable parent);
}
