/*
 * Opens the detail screen of one shared phone key for a vehicle. The screen is started for a
 * result, so it returns to the given activity under REQ_CODE_DEL_SHARER.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.DkDetailInfoActivity;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

/**
 * Safe-click listener that holds the adapter, an activity, a vehicle and one phone key. All four
 * are final and set once here, and onClick opens the key's details (DkDetailInfoActivity).
 */
public class VehicleListAdapter$10 implements BaseActivity.OnSafeClickListener {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter this$0;
    public final Activity val$activity;
    public final VehicleInfo val$vehicleInfo;
    public final PhoneKeyInfo val$info;

    public VehicleListAdapter$10(final VehicleListAdapter adapter, final Activity activity, final VehicleInfo vehicleInfo, final PhoneKeyInfo phoneKeyInfo) {
        this$0 = adapter;
        val$activity = activity;
        val$vehicleInfo = vehicleInfo;
        val$info = phoneKeyInfo;
    }

    @Override
    public void onClick(View v) {
        // The view argument is never read, which lets HmaDKOnClickListener.openShareDetail call
        // onClick(null). The extras are vehicleUid, the key itself under phoneKeyInfo, and
        // isSharer, which carries the vehicle's isOwnerDriver flag.
        val$activity.startActivityForResult(new Intent(val$activity, DkDetailInfoActivity.class).putExtra("vehicleUid", val$vehicleInfo.uid)
                .putExtra("phoneKeyInfo", val$info).putExtra("isSharer", val$vehicleInfo.isOwnerDriver),
                RequestCodeCollection.REQ_CODE_DEL_SHARER);
    }
}
