package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.SetMainVehicleDialog;

import org.greenrobot.eventbus.EventBus;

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
    public void onClick(View v) {
        a(val$viewHolder, val$vehicleInfo);
    }

    public void a(final VehicleListAdapter.ViewHolder viewHolder, VehicleInfo vehicleInfo) {
        // The chosen vehicle becomes the main one once the user confirms.
        new SetMainVehicleDialog(this$0.activity, () -> {
            HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this$0.activity);
            storage.mainVehicleInfo = vehicleInfo;
            storage.save(this$0.activity);
            viewHolder.btnMainVehicleMark.setSelected(true);
            EventBus.getDefault().post(new EventMessage(Event.SET_MARK_MAIN_VEHICLE, vehicleInfo));
            this$0.notifyDataSetChanged();
        }).show();
    }
}
