package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Nested future callback that reaches the activity through the enclosing dialog listener it holds.
 */
public class DefaultMainActivity$11$1 implements FutureCallback {
    public final DefaultMainActivity$11 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$11$1(DefaultMainActivity$11 listener) {
        this.this$1 = listener;
    }

    @Override
    public native void onSuccess(Object result);

    @Override
    public native void onFailure(Throwable th);
}
