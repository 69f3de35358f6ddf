package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.storage.CarInfoList;

/**
 * Holds the activity and the car info it was built with. Neither can be replaced after
 * construction.
 */
public class VehicleDetailActivity$1 implements Runnable {

    // field names are read from native code
    public final VehicleDetailActivity this$0;
    public final CarInfoList.CarInfo val$carInfo;

    static {
        System.loadLibrary("mfjava");
    }

    public VehicleDetailActivity$1(VehicleDetailActivity activity, CarInfoList.CarInfo carInfo) {
        this$0 = activity;
        val$carInfo = carInfo;
    }

    @Override
    public native void run();
}
