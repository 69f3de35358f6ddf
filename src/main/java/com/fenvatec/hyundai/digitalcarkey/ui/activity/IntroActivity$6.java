package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

import tee.TeeException2;

import evreza.tee.storage.DeviceIdProvider;

import android.util.Log;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NotSupportDeviceDialog;

class IntroActivity$6 implements DeviceIdProvider.ResultCallback {
    public final IntroActivity this$0;
    public final boolean val$isNetworkAvailable;
    public final DeviceIdProvider val$teeStorage;

    static {
        Loader.l(-1204840887);
    }

    private static Object[] buildState(IntroActivity activity, DeviceIdProvider teeStorage, boolean isNetworkAvailable) {
        return new Object[0];
    }

    private static void applyState(Object state, Object values) {
        // The three fields are set by the constructor itself; nothing else to set.
    }

    /**
     * isNetworkAvailable is a snapshot taken at construction. Callbacks see that value even if
     * connectivity changes before they run. All three fields are set before the $eporwjyzuu end call
     * receives this.
     */
    public IntroActivity$6(IntroActivity activity, DeviceIdProvider teeStorage, boolean isNetworkAvailable) {
        this$0 = activity;
        val$isNetworkAvailable = isNetworkAvailable;
        val$teeStorage = teeStorage;
        Object[] os = buildState(activity, teeStorage, isNetworkAvailable);
        applyState(this, os);
    }

    @Override
    public void onSuccess() {
        // The TEE is ready: the app update's housekeeping, the database, then the server; without a network at the
        // start, offline right away when this phone allows it.
        IntroActivity.upgrade(this$0);
        IntroActivity.initDatabase(this$0);
        if (val$isNetworkAvailable || !IntroActivity.activateOfflineMode(this$0)) {
            IntroActivity.startIntro(this$0);
        } else {
            IntroActivity.startOfflineMode(this$0);
        }
    }

    private void showTeeFailure() {
        if (this$0.isFinishing() || this$0.isDestroyed()) {
            return;
        }
        if (val$teeStorage.swpStatus == DeviceIdProvider.SwpStatus.NOT_SUPPORTED) {
            // Neither a TEE nor the software protection: this phone cannot hold a digital key.
            NotSupportDeviceDialog dialog = new NotSupportDeviceDialog(this$0, this$0::finishAllActivity);
            dialog.setCancelable(false);
            dialog.show();
        } else if (val$isNetworkAvailable) {
            new CustomDialog(this$0, new IntroActivity$4(this$0)).show();
        } else {
            // The setup needs the network: the start failed for want of it.
            new CustomDialog(this$0, new IntroActivity$5(this$0)).show();
        }
    }

    @Override
    public void onFailure(TeeException2 e) {
        Log.e(IntroActivity.getTag(), "TEE init failed: " + e.getCode(), e);
        this$0.runOnUiThread(() -> showTeeFailure(this));
    }

    public static void showTeeFailure(IntroActivity$6 activity) {
        activity.showTeeFailure();
    }
}
