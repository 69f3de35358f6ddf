/*
 * Opens or closes one vehicle card when its row is tapped, using the position captured when the
 * row was bound.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

public class VehicleListAdapter$4 implements View.OnClickListener {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter this$0;
    public final VehicleInfo val$vehicleInfo;
    public final VehicleListAdapter.ViewHolder val$viewHolder;
    public final int val$position;

     public VehicleListAdapter$4(final VehicleListAdapter adapter, final VehicleInfo vehicleInfo, final VehicleListAdapter.ViewHolder viewHolder, final int position) {
         this$0 = adapter;
         val$vehicleInfo = vehicleInfo;
         val$viewHolder = viewHolder;
         val$position = position;
    }


    @Override
    public void onClick(View v) {
        // A tap opens or closes the row's card.
        if (this$0.isOpened != null && val$position - 1 < this$0.isOpened.length) {
            // Position p flips isOpened[p - 1], e.g. position 2 flips index 1.
            // notifyItemChanged(p) then rebinds only that row, so bindVehicleRow shows or hides
            // its door panel.
            this$0.isOpened[val$position - 1] = !this$0.isOpened[val$position - 1];
            this$0.notifyItemChanged(val$position);
        }
    }
}
