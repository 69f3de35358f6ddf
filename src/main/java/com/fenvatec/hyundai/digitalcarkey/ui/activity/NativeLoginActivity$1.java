package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;

import eporwjyzuu.Loader;

/**
 * Guava callback for a Boolean future. onSuccess gets a boxed Boolean, which Guava allows to be
 * null.
 */
class NativeLoginActivity$1 implements FutureCallback<Boolean> {
    static {
        Loader.l(-1851257384);
    }

    public NativeLoginActivity$1(
        final NativeLoginActivity activity
    ) {
        this.this$0 = activity;
    }

    @Override
    public native void onSuccess(final Boolean result);

    @Override
    public native void onFailure(final Throwable throwable);

    public final NativeLoginActivity this$0;
}
