package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds the future it acts on. Both references are final and fixed at construction.
 */
public class VehicleDetailActivity$3 implements Runnable {

    // field names are read from native code
    public final VehicleDetailActivity this$0;
    public final ListenableFuture val$f;

    static {
        System.loadLibrary("mfjava");
    }

    public VehicleDetailActivity$3(VehicleDetailActivity activity, ListenableFuture future) {
        this$0 = activity;
        val$f = future;
    }

    @Override
    public native void run();
}
