package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;

public class BleController {
    public native static void a(Context context);

    public native static void bleReconnect_sessionDisconnected(Context context);

    static {
        // Every native method in this class needs this library loaded first. Repeat loads from the
        // other classes in the same loader do nothing.
        System.loadLibrary("mfjava");
    }

    public static final int REQUEST_ENABLE_BT = 1000;

    public static final String TAG = "";

}
