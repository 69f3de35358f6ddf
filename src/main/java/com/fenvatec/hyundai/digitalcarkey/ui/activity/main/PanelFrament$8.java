package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

/**
 * Raw FutureCallback on the fragment. Success keeps the main vehicle; failure shows a toast.
 */
public class PanelFrament$8 implements FutureCallback
{
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$8(PanelFrament fragment) {
        this$0 = fragment;
    }

    public void showMainVehicleFailed() {
        Toast.showToastLong(this$0.activity, this$0.getString(R.string.home_main_vehicle_fail));
    }

    @Override
    public void onFailure(Throwable t) {
        showMainVehicleFailed();
    }

    @Override
    public void onSuccess(Object result) {
        if (!HttpRequest.isSuccess((JsonObject) result)) {
            showMainVehicleFailed();
            return;
        }
        // The server took the vehicle as the main one and the phone keeps it (PanelFrament$8$1): every card hears of it.
        this$0.handler.post(new PanelFrament$8$2(this));
    }
}
