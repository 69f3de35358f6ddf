/*
 * SecureStorage callback that moves its outcome onto the main thread of the activity reached
 * through DefaultMainActivity$9. Success rebuilds the cards with refreshData; failure hides the
 * sync progress popup.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import d.d.a.a.d.SecureStorage;

public class DefaultMainActivity$9$1 implements SecureStorage.Callback {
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
    public void onFailure(d.d.a.a.SecureStorageException serviceException) {
        hideVehicleInfoSyncPopOnUiThread();
    }

    /**
     * runOnUiThread runs the action at once when already on the main thread and posts it
     * otherwise, so the callback may arrive on any thread.
     */
    public void refreshDataOnUiThread() {
        this$1.this$0.runOnUiThread(this$1.this$0::refreshData);
    }

    public void hideVehicleInfoSyncPopOnUiThread() {
        this$1.this$0.runOnUiThread(() -> DefaultMainActivity.showVehicleInfoSyncPop(false));
    }
}
