/*
 * Starts the new vehicle's key fetch. run is called from the popup's button; it submits
 * EvreZaController.reqCarKey to the popup's listening executor and passes the future to
 * reportProgress with a NewVehicleNotifyControllerCallback. That callback and the notice's dismiss
 * listener close the popup through the static finishDialog.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;

import eporwjyzuu.Loader;

class NewVehicleNotifyRunnable implements Runnable {

    public final NewVehicleNotifyDialog dialog;

    static {
        Loader.l(-1748904371);
    }

    public NewVehicleNotifyRunnable(NewVehicleNotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The key is fetched and stored on a worker; the controller callback shows the progress and closes the popup.
        ListenableFuture<JsonObject> future = dialog.listeningExecutorService.submit(
                () -> EvreZaController.reqCarKey(dialog, NewVehicleNotifyDialog.vehicleInfo));
        EvreZaController.reportProgress(future, new NewVehicleNotifyControllerCallback(this));
    }

    private void finishDialog() {
        dialog.finish();
    }

    public static void finishDialog(NewVehicleNotifyRunnable parent) {
        parent.finishDialog();
    }
}
