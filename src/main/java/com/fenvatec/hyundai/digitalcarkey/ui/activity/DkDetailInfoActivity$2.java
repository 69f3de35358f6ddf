package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Future callback whose onSuccess receives the result typed as Object, so it must be cast before
 * use.
 */
public class DkDetailInfoActivity$2 implements FutureCallback {
    public final DkDetailInfoActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public DkDetailInfoActivity$2(final DkDetailInfoActivity activity) {
        this$0 = activity;
    }

    public native void a();

    public native void b();

    @Override
    public native void onSuccess(final Object phoneKeyInfo);

    @Override
    public native void onFailure(final Throwable t);
}
