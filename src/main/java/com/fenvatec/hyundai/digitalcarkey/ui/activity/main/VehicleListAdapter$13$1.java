package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import java.util.concurrent.Callable;

/**
 * Callable tied to the enclosing $13 listener and one vehicle. It returns a raw Object.
 */
public class VehicleListAdapter$13$1 implements Callable {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter$13 this$1;
    public final VehicleInfo val$info;

    public VehicleListAdapter$13$1(final VehicleListAdapter$13 clickListener, final VehicleInfo vehicleInfo) {
        this$1 = clickListener;
        val$info = vehicleInfo;
    }

    @Override
    public Object call() {
        // The car info, as the status screen's refresh fetches it: whether it was kept (a failure is told).
        return DKCWrapper.reqCarInfo(DKCWrapper.ReqCode.VEHICLE_LIST_ADAPTER, this$1.this$0.activity, val$info);
    }

}
