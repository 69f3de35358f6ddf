/*
 * Looks up the vehicle for a VIN and refreshes it from the DKC server as a Callable, so the work
 * can run on a worker thread and yield a Boolean.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import android.content.Context;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;

import java.util.concurrent.Callable;

public class BleInfoProcessor implements Callable {
    public String vin;
    public Context context;

    static {
        System.loadLibrary("mfjava");
    }

    public BleInfoProcessor(Context context, String VIN) {
        vin = VIN;
        this.context = context;
    }

    /**
     * FALSE without any request when the vehicle table is not open (dao null) or holds no vehicle
     * for this VIN; otherwise reqCarInfo's result, whose BLE_CONNECTION_SERVICE code keeps
     * showError from toasting a failure.
     */
    @Override
    public Object call() {
        // The car is connected: the vehicle's data are brought up to date with the DKC.
        com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo vehicle = VehicleDataList.dao == null ? null
                : VehicleDataList.dao.getVehicleInfo(vin);
        return vehicle == null ? Boolean.FALSE
                : DKCWrapper.reqCarInfo(DKCWrapper.ReqCode.BLE_CONNECTION_SERVICE, context, vehicle);
    }

}
