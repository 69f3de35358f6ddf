/*
 * Ends EvreZaTerminateDialog once DeviceIdProvider reports how the key TA uninstall went. Success
 * forgets each stored vehicle whose VIN is in the dialog's targets, or every stored vehicle when
 * targets is null, and then closes with RESULT_OK. Failure shows the error message in a toast and
 * closes with RESULT_CANCELED. The terminate dialog also calls onFailure directly when the server
 * refuses the request or the request throws.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import tee.TeeException2;

import android.app.Activity;
import android.widget.Toast;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import eporwjyzuu.Loader;

import java.util.Arrays;

import evreza.tee.storage.DeviceIdProvider;

class EvreZaTerminateCallback implements DeviceIdProvider.ResultCallback {
    public final EvreZaTerminateDialog dialog;

    static {
        Loader.l(-1289447298);
    }

    public EvreZaTerminateCallback(EvreZaTerminateDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onSuccess() {
        // The key TA is gone, so are the keys: the phone forgets the vehicles they opened.
        for (VehicleInfo vehicle : DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll()) {
            // An empty targets array forgets nothing, unlike null, which forgets every stored
            // vehicle.
            if (dialog.targets == null || Arrays.asList(dialog.targets).contains(vehicle.vin)) {
                EvreZaController.forget(dialog, vehicle);
            }
        }
        dialog.showProgressDialog(false);
        dialog.setResult(Activity.RESULT_OK);
        dialog.finish();
    }

    @Override
    public void onFailure(TeeException2 e) {
        dialog.showProgressDialog(false);
        Toast.makeText(dialog, dialog.getString(R.string.evreza_request_failed, e.getMessage()), Toast.LENGTH_SHORT).show();
        dialog.setResult(Activity.RESULT_CANCELED);
        dialog.finish();
    }
}
