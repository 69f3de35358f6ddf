package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

public class EvreZaController {
    public static String TAG = EvreZaController.class.getSimpleName();

    public native static JsonObject a(Context context, VehicleInfo info);
    /**
     * This overload of a takes a future and reports progress through the Callback below.
     */
    public native static void a(ListenableFuture listenableFuture, Callback callback);

    /**
     * Native code decides when, and in what order, these three hooks fire.
     */
    public interface Callback {
        void onReady();
        void onUpdateStorage();
        void onFinish();
    }

    static {
        System.loadLibrary("mfjava");
    }

}
