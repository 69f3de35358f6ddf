package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

/**
 * Holds the enclosing callback. run and a are native.
 */
public class PanelFrament$8$2 implements Runnable
{
    public final PanelFrament$8 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$8$2(PanelFrament$8 callback) {
        this$1 = callback;
    }

    public native void a();

    @Override
    public native void run();
}
