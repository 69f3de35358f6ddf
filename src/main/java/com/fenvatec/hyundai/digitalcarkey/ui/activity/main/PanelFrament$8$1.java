package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import java.util.concurrent.Callable;

/**
 * Holds the enclosing callback. call runs natively and returns an untyped result.
 */
public class PanelFrament$8$1 implements Callable
{
    public final PanelFrament$8 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$8$1(PanelFrament$8 callback) {
        this$1 = callback;
    }

    @Override
    public native Object call();
}
