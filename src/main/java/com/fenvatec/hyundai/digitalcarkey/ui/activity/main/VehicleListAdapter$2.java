package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.SetMainVehicleDialog;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

/**
 * Safe-click listener for one holder and vehicle. Method askSetMainVehicle takes its own holder and vehicle, which
 * need not be the captured ones.
 */
public class VehicleListAdapter$2 implements BaseActivity.OnSafeClickListener {

    static {
        System.loadLibrary("mfjava");
    }


    public final VehicleListAdapter this$0;
    public final VehicleListAdapter.ViewHolder val$viewHolder;
    public final VehicleInfo val$vehicleInfo;

    public VehicleListAdapter$2(final VehicleListAdapter adapter, final VehicleListAdapter.ViewHolder viewHolder, final VehicleInfo vehicleInfo) {
        this$0 = adapter;
        val$viewHolder = viewHolder;
        val$vehicleInfo = vehicleInfo;
    }

    @Override
    public void onClick(View v) {
        askSetMainVehicle(val$viewHolder, val$vehicleInfo);
    }

    public void askSetMainVehicle(final VehicleListAdapter.ViewHolder viewHolder, VehicleInfo vehicleInfo) {
        // The chosen vehicle becomes the main one once the user confirms and the DKC server took it, which the phone
        // then keeps (PanelFrament$8$1). The rows show their marks again from what the phone keeps: by the server's
        // answer this holder may show another vehicle.
        new SetMainVehicleDialog(this$0.activity, () -> Futures.addCallback(this$0.listeningExecutorService.submit(
                () -> PanelFrament$8$1.setMainVehicle(this$0.activity, vehicleInfo)), new FutureCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                if (!HttpRequest.isSuccess(result)) {
                    onFailure(null);
                    return;
                }
                EventBus.getDefault().post(new EventMessage(Event.SET_MARK_MAIN_VEHICLE, vehicleInfo));
                this$0.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.showToastLong(this$0.activity, this$0.activity.getString(R.string.home_main_vehicle_fail));
            }
        }, this$0.uiThreadExecutor)).show();
    }
}
