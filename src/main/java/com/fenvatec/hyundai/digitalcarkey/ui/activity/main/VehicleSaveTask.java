/*
 * Finishes a vehicle save on a worker thread that saveVehicleData starts after it has stored the
 * CarInfo record. run copies the record's nickname into the stored vehicle's carTitle, writes it
 * through VehicleDataList.dao, and posts UPDATE_VEHICLE_INFO on EventBus. It then returns to the
 * UI thread to hide the progress dialog, set RESULT_OK and close the edit screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.storage.CarInfoList;

import eporwjyzuu.Loader;

class VehicleSaveTask implements Runnable {
    public final VehicleInfoActivity activity;
    public final CarInfoList.CarInfo carInfo;

    static {
        Loader.l(-1699346099);
    }

    private static Object[] buildState(VehicleInfoActivity p0, CarInfoList.CarInfo p1) {
        return new Object[0];
    }

    private static void applyState(Object p0, Object p1) {
        // Both fields are already set by the constructor.
    }

    public VehicleSaveTask(VehicleInfoActivity vehicleInfoActivity, CarInfoList.CarInfo carInfo) {
        this.activity = vehicleInfoActivity;
        this.carInfo = carInfo;
        Object[] os = buildState(vehicleInfoActivity, carInfo);
        applyState(this, os);
    }

    /**
     * Puts the new name into the vehicle's stored record, tells the screens, and closes the edit screen.
     */
    @Override public void run() {
        com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo vehicle =
                com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList.getInstance().getByUid(carInfo.uId);
        // For an unknown uid nothing is stored or posted, yet the screen still closes with
        // RESULT_OK.
        if (vehicle != null) {
            vehicle.carTitle = carInfo.nickName;
            com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList.dao.add(vehicle);
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.fenvatec.hyundai.digitalcarkey.EventMessage(
                    com.fenvatec.hyundai.digitalcarkey.Event.UPDATE_VEHICLE_INFO, vehicle));
        }
        // The dialog and the activity may only be touched on the main thread, and this thread is a
        // worker.
        activity.runOnUiThread(() -> {
            activity.showProgressDialog(false);
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        });
    }

}
