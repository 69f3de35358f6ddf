package com.fenvatec.hyundai.digitalcarkey.controller;

import com.fenvatec.hyundai.digitalcarkey.utils.GpsUtils;

public class BleController$1$2$1 implements GpsUtils.onGpsListener {
    /**
     * With GPS on, goes on through BleController.startBleScan; it reaches the click listener only through this$1.
     */
    public void gpsStatus(boolean isGpsEnable) {
        if (isGpsEnable) {
            BleController.startBleScan(this$1.this$0.val$activity);
        }
    }


    static {
        System.loadLibrary("mfjava");
    }

    public final BleController$1$2 this$1;

    public BleController$1$2$1(BleController$1$2 outer) {
        this$1 = outer;
    }

}
