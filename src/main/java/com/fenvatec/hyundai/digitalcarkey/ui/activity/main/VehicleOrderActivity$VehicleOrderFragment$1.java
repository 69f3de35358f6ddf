package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;

import eporwjyzuu.Loader;

/**
 * The callback keeps both the fragment and the activity reachable for as long as the controller
 * holds it.
 */
class VehicleOrderActivity$VehicleOrderFragment$1 implements EvreZaController.Callback {

    public final VehicleOrderActivity.VehicleOrderFragment this$0;
    public final VehicleOrderActivity val$activity;

    public VehicleOrderActivity$VehicleOrderFragment$1(VehicleOrderActivity.VehicleOrderFragment vehicleOrderFragment, VehicleOrderActivity vehicleOrderActivity) {
        this.this$0 = vehicleOrderFragment;
        this.val$activity = vehicleOrderActivity;
        // The fragment and activity fields are assigned first so the native state calls can read
        // them.
        Object[] objArray = VehicleOrderActivity$VehicleOrderFragment$1.$eporwjyzuu$B5a494f7c(vehicleOrderFragment, vehicleOrderActivity);
        VehicleOrderActivity$VehicleOrderFragment$1.$eporwjyzuu$E5a494f7c(this, objArray);
    }

    private static native Object[] $eporwjyzuu$B5a494f7c(VehicleOrderActivity.VehicleOrderFragment vehicleOrderFragment, VehicleOrderActivity vehicleOrderActivity);

    private native static void $eporwjyzuu$E5a494f7c(Object instance, Object state);

    @Override
    public native void onReady();

    @Override
    public native void onFinish();

    @Override
    public native void onUpdateStorage();

    static {
        Loader.l(-402110068);
    }
}
