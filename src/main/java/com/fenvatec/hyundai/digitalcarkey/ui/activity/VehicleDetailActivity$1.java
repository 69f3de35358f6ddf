/*
 * Sets the vehicle heading views on the activity. onCreate posts an instance to the activity's
 * handler with the CarInfo looked up at that moment, and run() reads vehicleInfo and isMainVehicle
 * as they are when it runs.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.storage.CarInfoList;

public class VehicleDetailActivity$1 implements Runnable {

    // field names are read by run()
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
    /**
     * The heading: model, the name the user gave (else the plate number), main-vehicle mark and picture.
     */
    public void run() {
        VehicleDetailActivity activity = this$0;
        activity.tvVehicleModel.setText(activity.vehicleInfo.carName);
        // An empty but non-null nickname still wins over the registration number; only a null
        // CarInfo or a null nickName falls back to vrn.
        activity.tvVehicleNumber.setText(val$carInfo != null && val$carInfo.nickName != null ? val$carInfo.nickName
                : activity.vehicleInfo.vrn);
        activity.ivMainVehicleMark.setVisibility(activity.isMainVehicle ? android.view.View.VISIBLE : android.view.View.GONE);
        android.graphics.Bitmap image = com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VehicleInfoActivity
                .getCarImage(activity, activity.vehicleInfo, activity.ivVehicleImage, 0);
        // A null image from getCarImage gets the default vehicle drawable instead of a blank view.
        if (image != null) {
            activity.ivVehicleImage.setImageBitmap(image);
        } else {
            activity.ivVehicleImage.setImageResource(com.fenvatec.hyundai.digitalcarkey.R.drawable.ic_vehicle_default);
        }
    }

}
