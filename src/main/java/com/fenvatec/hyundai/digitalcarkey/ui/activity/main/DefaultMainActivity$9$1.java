package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import d.d.a.a.d.b_2;

/**
 * Service callback with success and failure paths. It holds the enclosing future callback so it
 * can reach the activity.
 */
public class DefaultMainActivity$9$1 implements b_2.f_2 {
    public final DefaultMainActivity$9 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$9$1(DefaultMainActivity$9 callback) {
        this.this$1 = callback;
    }

    @Override
    public void onSuccess() {
        refreshDataOnUiThread();
    }

    @Override
    public void onFailure(d.d.a.a.b_2 serviceException) {
        hideVehicleInfoSyncPopOnUiThread();
    }

    public void refreshDataOnUiThread() {
        this$1.this$0.runOnUiThread(this$1.this$0::refreshData);
    }

    public void hideVehicleInfoSyncPopOnUiThread() {
        this$1.this$0.runOnUiThread(() -> DefaultMainActivity.showVehicleInfoSyncPop(false));
    }
}
