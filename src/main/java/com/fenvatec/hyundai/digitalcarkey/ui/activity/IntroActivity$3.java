package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;

import eporwjyzuu.Loader;

class IntroActivity$3 implements FutureCallback<Boolean> {
    public final IntroActivity this$0;

    static {
        Loader.l(-754074192);
    }

    public IntroActivity$3(IntroActivity activity) {
        this$0 = activity;
    }

    /**
     * result is boxed and may be null, so unboxing it directly would throw NullPointerException.
     */
    @Override
    public native void onSuccess(Boolean result);

    @Override
    public native void onFailure(Throwable t);
}
