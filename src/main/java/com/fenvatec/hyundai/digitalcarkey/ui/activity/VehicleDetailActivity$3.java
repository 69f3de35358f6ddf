/*
 * Listener on the update request's future, run through uiThreadExecutor once that future finishes,
 * whether the request returned or threw: it hides the progress dialog, reloads the stored vehicle
 * on success and then redraws.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.ListenableFuture;

public class VehicleDetailActivity$3 implements Runnable {

    // field names are read by run()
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
    public void run() {
        this$0.showProgressDialog(false);
        try {
            // The future is already done here, so get() does not block; an exception from the
            // request comes out as ExecutionException and is printed.
            if (Boolean.TRUE.equals(val$f.get())) {
                this$0.vehicleInfo = com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList.getInstance().getByUid(this$0.uid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted even on failure, so the screen redraws from whichever vehicleInfo the activity
        // now holds.
        this$0.handler.post(new VehicleDetailActivity$4(this$0));
    }

}
