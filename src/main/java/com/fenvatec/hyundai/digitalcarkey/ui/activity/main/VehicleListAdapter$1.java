package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

/**
 * Safe-click listener tied to one vehicle, which is fixed at construction. The click handling is
 * the adapter's openVehicleEvreZa(vehicle, view).
 */
public class VehicleListAdapter$1 implements BaseActivity.OnSafeClickListener {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter this$0;
    public final VehicleInfo val$vehicleInfo;

    public VehicleListAdapter$1(VehicleListAdapter adapter, VehicleInfo vehicleInfo) {
        this$0 = adapter;
        val$vehicleInfo = vehicleInfo;
    }

    @Override
    public void onClick(View v) {
        this$0.openVehicleEvreZa(val$vehicleInfo, v);
    }
}
