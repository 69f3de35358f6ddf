/*
 * Opens the key share screen for one vehicle from the card's share button. onClick passes only the
 * vehicle to openKeyShare, which sets actionType to SHARE_DIGITAL_KEY and starts KeyShareActivity
 * for REQ_CODE_ADD_SHARER. The phone key given at construction stays in a field.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

public class VehicleListAdapter$8 implements BaseActivity.OnSafeClickListener {

    static {
        System.loadLibrary("mfjava");
    }


    public final VehicleListAdapter this$0;
    public final VehicleInfo val$vehicleInfo;
    public final PhoneKeyInfo val$phoneKeyInfo;

    public VehicleListAdapter$8(final VehicleListAdapter adapter, final VehicleInfo vehicleInfo, final PhoneKeyInfo phoneKeyInfo) {
        this$0 = adapter;
        val$vehicleInfo = vehicleInfo;
        val$phoneKeyInfo = phoneKeyInfo;
    }

    @Override
    public void onClick(View v) {
        this$0.openKeyShare(val$vehicleInfo, v);
    }

}
