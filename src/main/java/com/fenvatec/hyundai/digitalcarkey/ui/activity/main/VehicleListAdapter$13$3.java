package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

/**
 * Runnable tied only to the enclosing $13 listener. Its run refreshes the list.
 */
public class VehicleListAdapter$13$3 implements Runnable {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter$13 this$1;

    public VehicleListAdapter$13$3(final VehicleListAdapter$13 clickListener) {
        this$1 = clickListener;
    }

    @Override
    public void run() {
        this$1.this$0.notifyDataSetChanged();
    }

}
