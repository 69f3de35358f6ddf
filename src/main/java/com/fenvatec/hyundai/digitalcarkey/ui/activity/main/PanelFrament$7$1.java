package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;

/**
 * Callback for EvreZaController. All three stages are native and reach the fragment through
 * the enclosing runnable.
 */
public class PanelFrament$7$1 implements EvreZaController.Callback
{
    public final PanelFrament$7 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$7$1(PanelFrament$7 runnable) {
        this$1 = runnable;
    }

    @Override
    public native void onFinish();

    @Override
    public native void onReady();

    @Override
    public native void onUpdateStorage();
}
