package com.fenvatec.hyundai.digitalcarkey;

import com.evernote.android.job.Job;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import org.greenrobot.eventbus.EventBus;

public class JobDeleteKey extends Job {
    public static final String TAG = "";

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The DKC server deleted this phone's key: the phone forgets the vehicle.
     */
    public Result onRunJob(Params params) {
        // The DKC server deleted this phone's key of the vehicle (extras: uid): the phone forgets it.
        VehicleInfo vehicle = VehicleDataList.getInstance().getByUid(params.getExtras().getString("uid", null));
        if (vehicle != null) {
            EvreZaController.forget(getContext(), vehicle);
            EventBus.getDefault().post(new EventMessage(Event.UPDATE_VEHICLE_INFO, null));
        }
        return Result.SUCCESS;
    }
}
