package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;

/**
 * Captures the VehicleListActivity when built, so run uses that activity even if the fragment
 * later changes activity.
 */
public class PanelFrament$7 implements Runnable
{
    public final PanelFrament this$0;
    public final VehicleListActivity val$vehicleListActivity;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$7(PanelFrament fragment, VehicleListActivity vehicleListActivity) {
        this$0 = fragment;
        val$vehicleListActivity = vehicleListActivity;
    }

    @Override
    public void run() {
        // The vehicle's keys are brought in line with the server; the steps report to the list screen.
        EvreZaController.reportProgress(this$0.listeningExecutorService.submit(() -> EvreZaController.reqCarKey(this$0.context, this$0.vehicleInfo)),
                new PanelFrament$7$1(this));
    }
}
