/*
 * Receives the result of the compatibility report and goes on to the main screen whether the
 * report succeeded or threw; IntroActivity runs it on its UI thread executor.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;

import android.util.Log;

import eporwjyzuu.Loader;

class IntroActivity$3 implements FutureCallback<Boolean> {
    public final IntroActivity this$0;

    static {
        Loader.l(-754074192);
    }

    public IntroActivity$3(IntroActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        // Reported or not (then again at the next start), the main screen follows.
        IntroActivity.goMain(this$0);
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w(IntroActivity.getTag(), "compatibility report failed", t);
        IntroActivity.goMain(this$0);
    }
}
