package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

/**
 * Runnable tied only to the adapter. Its run refreshes the list.
 */
public class VehicleListAdapter$11 implements Runnable {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter this$0;

    public VehicleListAdapter$11(final VehicleListAdapter adapter) {
        this$0 = adapter;
    }

    @Override
    public void run() {
        this$0.notifyDataSetChanged();
    }

}
