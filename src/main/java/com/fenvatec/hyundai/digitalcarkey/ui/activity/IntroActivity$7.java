package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;

import eporwjyzuu.Loader;

class IntroActivity$7 implements FutureCallback<Boolean> {
    public final IntroActivity this$0;

    static {
        Loader.l(858209326);
    }

    public IntroActivity$7(IntroActivity activity) {
        this$0 = activity;
    }

    /**
     * result arrives as a boxed Boolean. A future completed with null passes null here.
     */
    @Override
    public native void onSuccess(Boolean result);

    @Override
    public native void onFailure(Throwable t);
}
