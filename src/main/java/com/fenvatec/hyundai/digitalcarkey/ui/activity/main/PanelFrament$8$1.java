package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import java.util.concurrent.Callable;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;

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
        JsonObject req = new JsonObject();
        req.addProperty("carVin", this$1.this$0.vehicleInfo.vin);
        return HttpRequest.post(this$1.this$0.context, "/dkc/mainVehicle", req);
    }
}
