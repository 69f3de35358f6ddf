/*
 * Opens VehicleInfoActivity for one vehicle when the card's edit button is tapped, passing the
 * vehicle's uid under "uid".
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

public class VehicleListAdapter$5 implements View.OnClickListener {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter this$0;
    public final VehicleListAdapter.ViewHolder val$viewHolder;
    public final int val$position;
    public final VehicleInfo val$vehicleInfo;

    public VehicleListAdapter$5(final VehicleListAdapter adapter, final VehicleListAdapter.ViewHolder viewHolder, final int position, final VehicleInfo vehicleInfo) {
        this$0 = adapter;
        val$viewHolder = viewHolder;
        val$position = position;
        val$vehicleInfo = vehicleInfo;
    }

    @Override
    public void onClick(View v) {
        // Started for a result under REQ_CODE_PIN_VEHICLE_LIST_ADAPTER, so the result returns to
        // the adapter's activity. That activity is read from the adapter at click time rather than
        // being captured at construction.
        this$0.activity.startActivityForResult(new Intent(this$0.activity, VehicleInfoActivity.class).putExtra("uid", val$vehicleInfo.uid),
                RequestCodeCollection.REQ_CODE_PIN_VEHICLE_LIST_ADAPTER);
    }
}
