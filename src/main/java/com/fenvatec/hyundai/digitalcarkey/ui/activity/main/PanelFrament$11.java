package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import java.util.concurrent.Callable;

/**
 * Captures the control token when built. call runs natively and returns an untyped result.
 */
public class PanelFrament$11 implements Callable
{
    public final PanelFrament this$0;
    public final String val$controlToken;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$11(PanelFrament fragment, String controlToken) {
        this$0 = fragment;
        val$controlToken = controlToken;
    }

    @Override
    public native Object call();
}
