/*
 * Finishes the new-vehicle popup through its runnable when the done notice from
 * NewVehicleNotifyControllerCallback is dismissed, whatever dismissed it.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.content.DialogInterface;

import eporwjyzuu.Loader;

class NewVehicleNotifyDismissListener implements DialogInterface.OnDismissListener {

    public final NewVehicleNotifyRunnable parent;

    static {
        Loader.l(-1544939096);
    }

    public NewVehicleNotifyDismissListener(NewVehicleNotifyRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        NewVehicleNotifyRunnable.finishDialog(parent);
    }
}
