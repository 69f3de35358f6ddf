package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

/**
 * Plain click listener tied to one ViewHolder rather than to a vehicle. Its onClick syncs that row's vehicle again.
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
    public void onClick(View v) {
        // The vehicle's car info is fetched again off the main thread, as the status screen's refresh does; its steps
        // report back here.
        int position = val$viewHolder.getAdapterPosition();
        if (position < 1 || position > this$0.items.size()) {
            return;
        }
        VehicleInfo info = this$0.items.get(position - 1);
        ListenableFuture future = this$0.listeningExecutorService.submit(new VehicleListAdapter$13$1(this, info));
        this$0.handler.post(new VehicleListAdapter$13$2(this, future, info, (VehicleListActivity) this$0.activity));
    }
}
