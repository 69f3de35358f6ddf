/*
 * Callback that reqSyncCarInfo attaches on the UI thread to syncCarInfo's future, which is wrapped
 * in a 30-second timeout; it posts an EventMessage carrying the vehicle on the default EventBus.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import org.greenrobot.eventbus.EventBus;

public final class DKCWrapper$4 implements FutureCallback {
    public final VehicleInfo val$info;

    static {
        System.loadLibrary("mfjava");
    }

    public DKCWrapper$4(VehicleInfo info) {
        val$info = info;
    }

    public void onSuccess(Object object) {
        // The screens showing the vehicle refresh from it, or hear that the sync failed.
        EventBus.getDefault().post(new EventMessage(Boolean.TRUE.equals(object) ? Event.UPDATE_VEHICLE_INFO
                : Event.DKC_ERROR_EVENT, val$info));
    }
    /**
     * A timeout or exception counts as not TRUE, so it posts DKC_ERROR_EVENT.
     */
    public void onFailure(Throwable t) {
        onSuccess(null);
    }
}
