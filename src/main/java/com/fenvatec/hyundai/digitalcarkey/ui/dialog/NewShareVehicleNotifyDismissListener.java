/*
 * Finishes the shared-vehicle popup through its runnable when the done notice from
 * NewShareVehicleNotifyControllerCallback is dismissed, whatever dismissed it.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.content.DialogInterface;

import eporwjyzuu.Loader;

class NewShareVehicleNotifyDismissListener implements DialogInterface.OnDismissListener {

    public final NewShareVehicleNotifyRunnable parent;

    static {
        Loader.l(-571720371);
    }

    public NewShareVehicleNotifyDismissListener(NewShareVehicleNotifyRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        NewShareVehicleNotifyRunnable.finishDialog(parent);
    }
}
