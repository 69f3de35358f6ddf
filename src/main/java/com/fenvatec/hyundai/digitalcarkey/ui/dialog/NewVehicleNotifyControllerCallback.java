package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;

import android.app.Activity;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

/**
 * Reaches the dialog only through parent.dialog; runnable and dialog both stay reachable while the
 * controller holds this callback.
 */
class NewVehicleNotifyControllerCallback implements EvreZaController.Callback {

    public final NewVehicleNotifyRunnable parent;
    /** Whether the key was stored (onUpdateStorage ran). */
    private boolean updated;

    static {
        Loader.l(1295404867);
    }

    public NewVehicleNotifyControllerCallback(NewVehicleNotifyRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onReady() {
        parent.dialog.showProgressDialog(true);
    }

    @Override
    public void onUpdateStorage() {
        updated = true;
        parent.dialog.setResult(Activity.RESULT_OK);
    }

    @Override
    public void onFinish() {
        // Once the key is stored, a notice tells that the key list is done and the popup closes when the notice goes,
        // however it goes; else the popup closes at once.
        parent.dialog.showProgressDialog(false);
        if (!updated) {
            NewVehicleNotifyRunnable.finishDialog(parent);
            return;
        }
        CustomDialog notice = new CustomDialog(parent.dialog, dialog -> dialog.setContentView(R.layout.dialog_evreza_done));
        notice.setOnDismissListener(new NewVehicleNotifyDismissListener(parent));
        notice.show();
    }
}
