package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

/**
 * Safe-click listener for one holder and vehicle. Method a takes its own holder and vehicle, which
 * need not be the captured ones.
 */
public class VehicleListAdapter$2 implements BaseActivity.OnSafeClickListener {

    static {
        System.loadLibrary("mfjava");
    }


    public final VehicleListAdapter this$0;
    public final VehicleListAdapter.ViewHolder val$viewHolder;
    public final VehicleInfo val$vehicleInfo;

    public VehicleListAdapter$2(final VehicleListAdapter adapter, final VehicleListAdapter.ViewHolder viewHolder, final VehicleInfo vehicleInfo) {
        this$0 = adapter;
        val$viewHolder = viewHolder;
        val$vehicleInfo = vehicleInfo;
    }

    @Override
    public native void onClick(View v);

    public native void a(final VehicleListAdapter.ViewHolder viewHolder, VehicleInfo vehicleInfo);
}
