package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Raw FutureCallback on the fragment. Success and failure are both handled natively.
 */
public class PanelFrament$8 implements FutureCallback
{
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$8(PanelFrament fragment) {
        this$0 = fragment;
    }

    public native void a();

    @Override
    public native void onFailure(Throwable t);

    @Override
    public native void onSuccess(Object result);
}
