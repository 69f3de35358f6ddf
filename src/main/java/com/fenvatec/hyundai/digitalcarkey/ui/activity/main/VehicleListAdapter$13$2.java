/*
 * Runs from the adapter's handler right after $13 submits a car-info fetch. It hands the fetch's
 * future and a new $7 callback for the tapped row to EvreZaController.reportProgress. It then adds
 * $13$3 to that future, so the list is redrawn through uiThreadExecutor once the fetch completes,
 * whether it succeeded or failed.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.common.util.concurrent.ListenableFuture;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

public class VehicleListAdapter$13$2 implements Runnable {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter$13 this$1;
    public final ListenableFuture val$f;
    public final VehicleInfo val$info;
    public final VehicleListActivity val$vehicleListActivity;

    public VehicleListAdapter$13$2(final VehicleListAdapter$13 clickListener, final ListenableFuture future, final VehicleInfo vehicleInfo, final VehicleListActivity vehicleListActivity) {
        this$1 = clickListener;
        val$f = future;
        val$info = vehicleInfo;
        val$vehicleListActivity = vehicleListActivity;
    }

    @Override
    public void run() {
        EvreZaController.reportProgress(val$f, new VehicleListAdapter$7(this$1.this$0, val$vehicleListActivity, this$1.val$viewHolder, val$info));
        val$f.addListener(new VehicleListAdapter$13$3(this$1), this$1.this$0.uiThreadExecutor);
    }
}
