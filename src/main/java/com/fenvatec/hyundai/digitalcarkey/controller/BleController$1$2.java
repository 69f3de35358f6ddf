/*
 * Handles the OK button of the location prompt. It closes the dialog and checks the GPS provider.
 * When GPS is off it opens the location settings screen for a result, then hands the reading to
 * BleController$1$2$1, which starts the scan only when GPS was already on.
 */
package com.fenvatec.hyundai.digitalcarkey.controller;

import android.app.Dialog;
import android.view.View;

public class BleController$1$2 implements View.OnClickListener {
    public void onClick(View view) {
        val$dialog.dismiss();
        android.location.LocationManager location = (android.location.LocationManager)
                this$0.val$activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off, so the settings screen opens.
        boolean on = location != null && location.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!on) {
            this$0.val$activity.startActivityForResult(
                    new android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection.REQ_CODE_GPS_REQUEST);
        }
        // This passes the value read before the settings screen opened, so when GPS was off no
        // scan starts from this click.
        new BleController$1$2$1(this).gpsStatus(on);
    }


    static {
        System.loadLibrary("mfjava");
    }

    /**
     * onClick here (the GPS check, then the GPS listener) can reach only the outer listener and the dialog through
     * these fields.
     */
    public final BleController$1 this$0;
    public final Dialog val$dialog;

    public BleController$1$2(BleController$1 outer, Dialog dialog) {
        this$0 = outer;
        val$dialog = dialog;
    }

}
