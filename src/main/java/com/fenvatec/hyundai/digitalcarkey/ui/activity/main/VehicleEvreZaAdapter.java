package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaResetDialog;

import java.util.ArrayList;

/**
 * Adapter that hands its list and fragment to VehicleOrderAdapter unchanged and supplies its own
 * row binding and result handling.
 */
public class VehicleEvreZaAdapter extends VehicleOrderAdapter {
    public final String TAG = VehicleEvreZaAdapter.class.getSimpleName();

    public VehicleInfo vehicleInfo;

    static {
        // As in the protected build, the stand-in library
        // is loaded when the class initializes.
        System.loadLibrary("mfjava");
    }

    public VehicleEvreZaAdapter(Fragment fragment, ArrayList<VehicleInfo> items) {
        super(fragment, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        int index = getItemViewType(0) == TYPE_HEADER ? position - 1 : position;
        if (index < 0 || index >= items.size()) {
            return;
        }
        // The owner of a vehicle may delete all of its keys.
        VehicleInfo vehicle = items.get(index);
        ViewHolder row = (ViewHolder) holder;
        row.btnReset.setVisibility(vehicle.isOwnerDriver ? View.VISIBLE : View.GONE);
        row.btnReset.setOnClickListener(new VehicleEvreZaAdapter$1(this, vehicle));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The vehicle whose keys were all deleted leaves the list.
        if (requestCode == EvreZaResetDialog.DIGITAL_KEY_RESET_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && vehicleInfo != null) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).vin.equals(vehicleInfo.vin)) {
                    items.remove(i);
                }
            }
            vehicleInfo = null;
            notifyDataSetChanged();
        }
    }
}
