package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

/**
 * Runnable tied only to the adapter. Its run hides the progress dialog and refreshes the list.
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
    public void run() {
        if (this$0.activity instanceof BaseActivity) {
            ((BaseActivity) this$0.activity).showProgressDialog(false);
        }
        this$0.notifyDataSetChanged();
    }

}
