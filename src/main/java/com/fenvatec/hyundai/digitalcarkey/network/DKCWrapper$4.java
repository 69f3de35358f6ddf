package com.fenvatec.hyundai.digitalcarkey.network;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

public final class DKCWrapper$4 implements FutureCallback {
    /**
     * The vehicle is captured when the callback is created, and both outcomes see this same
     * instance.
     */
    public final VehicleInfo val$info;

    static {
        System.loadLibrary("mfjava");
    }

    public DKCWrapper$4(VehicleInfo info) {
        val$info = info;
    }

    public native void onSuccess(Object object);
    public native void onFailure(Throwable t);
}
