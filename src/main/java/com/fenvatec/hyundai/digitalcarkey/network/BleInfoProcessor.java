package com.fenvatec.hyundai.digitalcarkey.network;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * This is a raw Callable, so call() returns Object and whoever submits it must cast the result.
 */
public class BleInfoProcessor implements Callable {
    public String vin;
    public Context context;

    static {
        System.loadLibrary("mfjava");
    }

    public BleInfoProcessor(Context context, String VIN) {
        vin = VIN;
        this.context = context;
    }

    @Override
    public native Object call();
}
