package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Future callback that holds the activity. Guava calls exactly one of onSuccess or onFailure for
 * the awaited result.
 */
public class DefaultMainActivity$9 implements FutureCallback {
    public final DefaultMainActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$9(DefaultMainActivity defaultMainActivity) {
        this.this$0 = defaultMainActivity;
    }

    @Override
    public native void onSuccess(Object result);

    @Override
    public native void onFailure(Throwable th);
}
