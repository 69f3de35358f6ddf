package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Raw FutureCallback, so onSuccess receives an untyped Object. Both outcomes are handled natively.
 */
public class PanelFrament$10 implements FutureCallback
{
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$10(PanelFrament fragment) {
        this$0 = fragment;
    }

    public native void a();

    public native void b();

    @Override
    public native void onFailure(Throwable t);

    @Override
    public native void onSuccess(Object response);
}
