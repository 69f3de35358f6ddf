package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

/**
 * Plain click listener tied to one ViewHolder rather than to a vehicle. Its onClick is native.
 */
public class VehicleListAdapter$13 implements View.OnClickListener {

    static {
        System.loadLibrary("mfjava");
    }

    public final VehicleListAdapter this$0;
    public final VehicleListAdapter.ViewHolder val$viewHolder;

    public VehicleListAdapter$13(final VehicleListAdapter adapter, final VehicleListAdapter.ViewHolder viewHolder) {
        this$0 = adapter;
        val$viewHolder = viewHolder;
    }

    @Override
    native public void onClick(View v);
}
