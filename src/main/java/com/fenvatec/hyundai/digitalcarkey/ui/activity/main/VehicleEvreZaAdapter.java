package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import java.util.ArrayList;

/**
 * Adapter that hands its list and fragment to VehicleOrderAdapter unchanged and supplies its own
 * native row binding and result handling.
 */
public class VehicleEvreZaAdapter extends VehicleOrderAdapter {
    public final String TAG = VehicleEvreZaAdapter.class.getSimpleName();

    public VehicleInfo vehicleInfo;

    static {
        // Native methods fail with UnsatisfiedLinkError unless the library is loaded first, so it
        // is loaded when the class initializes.
        System.loadLibrary("mfjava");
    }

    public VehicleEvreZaAdapter(Fragment fragment, ArrayList<VehicleInfo> items) {
        super(fragment, items);
    }

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
