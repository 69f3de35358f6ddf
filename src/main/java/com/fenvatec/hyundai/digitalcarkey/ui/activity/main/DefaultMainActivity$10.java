package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Future callback that keeps the activity and a file path. Guava calls exactly one of onSuccess or
 * onFailure.
 */
public class DefaultMainActivity$10 implements FutureCallback {
    public final DefaultMainActivity this$0;
    public final String val$filePath;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$10(DefaultMainActivity defaultMainActivity, String str) {
        this.this$0 = defaultMainActivity;
        this.val$filePath = str;
    }

    @Override
    public native void onSuccess(Object result);

    @Override
    public native void onFailure(Throwable th);
}
