package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.storage.CarInfoList;

import eporwjyzuu.Loader;

class VehicleSaveTask implements Runnable {
    public final VehicleInfoActivity activity;
    public final CarInfoList.CarInfo carInfo;

    static {
        Loader.l(-1699346099);
    }

    private static native Object[] $eporwjyzuu$B81ca2f7d(VehicleInfoActivity p0, CarInfoList.CarInfo p1);

    private static native void $eporwjyzuu$E81ca2f7d(Object p0, Object p1);

    /**
     * The final fields are set before the prologue, so the epilogue sees them. If run() executes
     * on another thread, the final fields are guaranteed visible there.
     */
    public VehicleSaveTask(VehicleInfoActivity vehicleInfoActivity, CarInfoList.CarInfo carInfo) {
        this.activity = vehicleInfoActivity;
        this.carInfo = carInfo;
        Object[] os = $eporwjyzuu$B81ca2f7d(vehicleInfoActivity, carInfo);
        $eporwjyzuu$E81ca2f7d(this, os);
    }

    @Override public native void run();
}
