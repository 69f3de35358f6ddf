package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

/**
 * Runnable tied only to the adapter. Its run is native.
 */
public class VehicleListAdapter$12 implements Runnable {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter this$0;

    public VehicleListAdapter$12(final VehicleListAdapter adapter) {
        this$0 = adapter;
    }

    @Override
    native public void run();

}
