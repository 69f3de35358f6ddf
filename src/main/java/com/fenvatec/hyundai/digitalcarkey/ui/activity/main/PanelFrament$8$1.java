package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;

import java.util.concurrent.Callable;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

/**
 * Holds the enclosing callback. call asks the server to make the vehicle the main one; its result is untyped.
 */
public class PanelFrament$8$1 implements Callable
{
    public final PanelFrament$8 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$8$1(PanelFrament$8 callback) {
        this$1 = callback;
    }

    @Override
    public Object call() {
        return setMainVehicle(this$1.this$0.context, this$1.this$0.vehicleInfo);
    }

    /**
     * Asks the DKC server to take vehicle as the user's main vehicle and answers its answer; on a success the phone
     * keeps it as the main vehicle too. The panel card, the list row and the key registration set it so.
     */
    public static JsonObject setMainVehicle(Context context, VehicleInfo vehicle) {
        JsonObject req = new JsonObject();
        req.addProperty("carVin", vehicle.vin);
        JsonObject res = HttpRequest.post(context, "/dkc/mainVehicle", req);
        if (HttpRequest.isSuccess(res)) {
            HmaDKDataStorage storage = HmaDKDataStorage.getInstance(context);
            storage.mainVehicleInfo = vehicle;
            storage.save(context);
        }
        return res;
    }
}
