package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import eporwjyzuu.Loader;

class VehicleListActivity$3 implements Runnable {

    public final VehicleListActivity this$0;
    public final VehicleInfo val$vehicleInfo;

    public VehicleListActivity$3(VehicleListActivity activity, VehicleInfo vehicleInfo) {
        this.this$0 = activity;
        this.val$vehicleInfo = vehicleInfo;
        // Both captured values are assigned before the $eporwjyzuu state calls, so those calls can read
        // them. State is built from the same two arguments and then applied to this instance.
        Object[] objArray = VehicleListActivity$3.buildState(activity, vehicleInfo);
        VehicleListActivity$3.applyState(this, objArray);
    }

    private static Object[] buildState(VehicleListActivity vehicleListActivity, VehicleInfo vehicleInfo) {
        return new Object[]{vehicleListActivity, vehicleInfo};
    }

    private static void applyState(Object instance, Object state) {
        // Both captured values are final fields, already set.
    }

    @Override
    public void run() {
        // The flipped vehicle becomes the main one.
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this$0);
        storage.mainVehicleInfo = val$vehicleInfo;
        storage.save(this$0);
        this$0.refreshData();
    }

    static {
        Loader.l(526398098);
    }
}
