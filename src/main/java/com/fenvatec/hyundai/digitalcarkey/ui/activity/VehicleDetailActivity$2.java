/*
 * Background task that onClickToBtnUpdate submits to the activity's listening executor; its result
 * fills the future that VehicleDetailActivity$3 reads, where only Boolean.TRUE counts as success.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import java.util.concurrent.Callable;

public class VehicleDetailActivity$2 implements Callable {

    // field name is read by call()
    public final VehicleDetailActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public VehicleDetailActivity$2(VehicleDetailActivity activity) {
        this$0 = activity;
    }

    @Override
    public Object call() {
        return com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper.reqCarInfo(
                com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY, this$0, this$0.vehicleInfo);
    }

}
