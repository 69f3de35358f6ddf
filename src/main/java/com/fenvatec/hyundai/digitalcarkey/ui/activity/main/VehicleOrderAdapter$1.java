/*
 * Handles a tap on a row's main-vehicle mark: a VehicleOrderFragment is asked to select that
 * vehicle unless it is already the main one, and with any other fragment the tap does nothing.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

public class VehicleOrderAdapter$1 implements View.OnClickListener {
    public final VehicleOrderAdapter this$0;
    public final int val$position;
    public final VehicleInfo val$vehicleInfo;

    static {
        System.loadLibrary("mfjava");
    }

    public VehicleOrderAdapter$1(VehicleOrderAdapter adapter, int position, VehicleInfo vehicleInfo) {
        this$0 = adapter;
        val$position = position;
        val$vehicleInfo = vehicleInfo;
    }

    @Override
    public void onClick(View v) {
        // The row's main-vehicle mark: the fragment asks the user, then the DKC.
        if (this$0.fragment instanceof VehicleOrderActivity.VehicleOrderFragment && val$vehicleInfo != this$0.itemMainVehicle) {
            ((VehicleOrderActivity.VehicleOrderFragment) this$0.fragment).setSelected(this$0.items.indexOf(val$vehicleInfo));
        }
    }

}
