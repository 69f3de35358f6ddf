/*
 * Starts the shared vehicle's key fetch. run is called from the popup's button; it submits
 * EvreZaController.reqCarKey to the popup's listening executor and hands the future to
 * reportProgress with a NewShareVehicleNotifyControllerCallback. The callback and the notice's
 * dismiss listener close the popup through the static finishDialog.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;

import eporwjyzuu.Loader;

class NewShareVehicleNotifyRunnable implements Runnable {

    public final NewShareVehicleNotifyDialog dialog;

    static {
        Loader.l(302362461);
    }

    public NewShareVehicleNotifyRunnable(NewShareVehicleNotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The key is fetched and stored on a worker; the controller callback shows the progress and closes the popup.
        ListenableFuture<JsonObject> future = dialog.listeningExecutorService.submit(
                () -> EvreZaController.reqCarKey(dialog, NewShareVehicleNotifyDialog.vehicleInfo));
        EvreZaController.reportProgress(future, new NewShareVehicleNotifyControllerCallback(this));
    }

    private void finishDialog() {
        dialog.finish();
    }

    public static void finishDialog(NewShareVehicleNotifyRunnable parent) {
        parent.finishDialog();
    }
}
