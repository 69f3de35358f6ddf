/*
 * Handles a tap on a row's reset button: it records the tapped vehicle on the adapter, then opens
 * EvreZaResetDialog with it as the "vehicleInfo" extra, started from the adapter's fragment with
 * DIGITAL_KEY_RESET_REQUEST_CODE.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaResetDialog;

public class VehicleEvreZaAdapter$1 implements View.OnClickListener {
    public final VehicleEvreZaAdapter this$0;
    public final VehicleInfo val$vehicleInfo;

    static {
        System.loadLibrary("mfjava");
    }

    public VehicleEvreZaAdapter$1(VehicleEvreZaAdapter adapter, VehicleInfo vehicleInfo) {
        this$0 = adapter;
        val$vehicleInfo = vehicleInfo;
    }

    @Override
    public void onClick(View v) {
        // Set before launching, because onActivityResult needs it to know which vin to remove.
        this$0.vehicleInfo = val$vehicleInfo;
        Intent intent = new Intent(v.getContext(), EvreZaResetDialog.class).putExtra("vehicleInfo", val$vehicleInfo);
        this$0.fragment.startActivityForResult(intent, EvreZaResetDialog.DIGITAL_KEY_RESET_REQUEST_CODE);
    }
}
