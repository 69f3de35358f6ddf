/*
 * Finishes the vehicle information sync started from the sync question's OK button. Either outcome
 * first hides the static progress popup. Success then rebuilds the cards through refreshData;
 * failure leaves them as they are and shows a toast.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.widget.Toast;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.R;

public class DefaultMainActivity$11$1 implements FutureCallback {
    public final DefaultMainActivity$11 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$11$1(DefaultMainActivity$11 listener) {
        this.this$1 = listener;
    }

    @Override
    public void onSuccess(Object result) {
        // This also runs when syncVehicleInfo returned null because the VIN was not in the list,
        // so a missing vehicle still ends as success here.
        DefaultMainActivity.showVehicleInfoSyncPop(false);
        this$1.this$0.refreshData();
    }

    @Override
    public void onFailure(Throwable th) {
        DefaultMainActivity.showVehicleInfoSyncPop(false);
        Toast.makeText(this$1.this$0, R.string.home_vehicle_sync_fail, Toast.LENGTH_SHORT).show();
    }
}
