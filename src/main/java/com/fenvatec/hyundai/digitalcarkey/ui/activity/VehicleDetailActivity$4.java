package com.fenvatec.hyundai.digitalcarkey.ui.activity;

/**
 * Keeps only the activity. run() refreshes the screen with its vehicle (REFRESH_VEHICLE_CHNAGE).
 */
public class VehicleDetailActivity$4 implements Runnable {

    // field name is read by run()
    public final VehicleDetailActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public VehicleDetailActivity$4(VehicleDetailActivity activity) {
        this$0 = activity;
    }

    @Override
    public void run() {
        this$0.onMessageEvent(new com.fenvatec.hyundai.digitalcarkey.EventMessage(
                com.fenvatec.hyundai.digitalcarkey.Event.REFRESH_VEHICLE_CHNAGE, this$0.vehicleInfo));
    }

}
