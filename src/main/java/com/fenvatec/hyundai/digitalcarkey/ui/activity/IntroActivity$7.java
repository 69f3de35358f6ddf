/*
 * Receives the result of intro(), which ran on the listening executor, and runs on the UI thread
 * executor. True goes to offline mode when intro fell back to it, and otherwise to the
 * compatibility report and then the main screen. False does nothing more.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;

import android.util.Log;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import eporwjyzuu.Loader;

class IntroActivity$7 implements FutureCallback<Boolean> {
    public final IntroActivity this$0;

    static {
        Loader.l(858209326);
    }

    public IntroActivity$7(IntroActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        // Not started: the intro already told the user, or the app closes.
        if (!Boolean.TRUE.equals(result)) {
            return;
        }
        if (IntroActivity.isOfflineStart(this$0)) {
            IntroActivity.startOfflineMode(this$0);
        } else {
            IntroActivity.reportBleNfcCompatibility(this$0);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Log.e(IntroActivity.getTag(), "intro failed", t);
        // A dialog needs a live activity window, so none is shown once the activity is finishing
        // or destroyed.
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
            new CustomDialog(this$0, new IntroActivity$5(this$0)).show();
        }
    }
}
