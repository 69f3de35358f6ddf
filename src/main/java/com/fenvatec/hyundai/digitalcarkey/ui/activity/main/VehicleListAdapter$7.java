/*
 * Created per refresh by $13$2 and handed to EvreZaController.reportProgress together with that
 * refresh's future, so its three callbacks follow one car-info fetch for one row of the list
 * screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

/**
 * EvreZaController callback tied to one activity, holder and vehicle. onReady, onUpdateStorage
 * and onFinish show the progress, refresh the data and end the progress.
 */
public class VehicleListAdapter$7 implements EvreZaController.Callback {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter this$0;
    public final VehicleListActivity val$vehicleListActivity;
    public final VehicleListAdapter.ViewHolder val$viewHolder;
    public final VehicleInfo val$vehicleInfo;

    public VehicleListAdapter$7(final VehicleListAdapter adapter, final VehicleListActivity vehicleListActivity
    , final VehicleListAdapter.ViewHolder viewHolder, final VehicleInfo vehicleInfo) {
        this$0 = adapter;
        val$vehicleListActivity = vehicleListActivity;
        val$viewHolder = viewHolder;
        val$vehicleInfo = vehicleInfo;
    }

    @Override
    public void onReady() {
        // Called as given, with no thread switch, unlike the other two callbacks.
        val$vehicleListActivity.showProgressDialog(true);
    }

    @Override
    public void onUpdateStorage() {
        // runOnUiThread runs refreshData at once when already on the UI thread and posts it
        // otherwise.
        val$vehicleListActivity.runOnUiThread(() -> val$vehicleListActivity.refreshData());
    }

    @Override
    public void onFinish() {
        // $12 runs on the adapter's handler. It hides the dialog when the activity is a
        // BaseActivity and redraws every row.
        this$0.handler.post(new VehicleListAdapter$12(this$0));
    }
}
