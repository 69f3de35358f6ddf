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
    /** The vehicle asked to become the main one; set by setSelected. */
    com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo chosen;

    public VehicleOrderActivity$VehicleOrderFragment$1(VehicleOrderActivity.VehicleOrderFragment vehicleOrderFragment, VehicleOrderActivity vehicleOrderActivity) {
        this.this$0 = vehicleOrderFragment;
        this.val$activity = vehicleOrderActivity;
        // The fragment and activity fields are assigned first so the $eporwjyzuu state calls can read
        // them.
        Object[] objArray = VehicleOrderActivity$VehicleOrderFragment$1.buildState(vehicleOrderFragment, vehicleOrderActivity);
        VehicleOrderActivity$VehicleOrderFragment$1.applyState(this, objArray);
    }

    private static Object[] buildState(VehicleOrderActivity.VehicleOrderFragment vehicleOrderFragment, VehicleOrderActivity vehicleOrderActivity) {
        return new Object[0];
    }

    private static void applyState(Object instance, Object state) {
        // Both fields are already set by the constructor.
    }

    @Override
    public void onReady() {
        val$activity.showProgressDialog(true);
    }

    @Override
    public void onFinish() {
        val$activity.showProgressDialog(false);
        this$0.adapter.notifyDataSetChanged();
    }

    /**
     * The DKC took the new main vehicle: the list and this phone mark it too.
     */
    @Override
    public void onUpdateStorage() {
        this$0.adapter.itemMainVehicle = chosen;
        this$0.reqMainVehicle(chosen);
    }

    static {
        Loader.l(-402110068);
    }
}
