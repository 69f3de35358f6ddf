package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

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
    public native void run();
}
