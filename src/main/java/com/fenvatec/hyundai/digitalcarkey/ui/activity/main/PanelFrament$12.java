package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.os.Handler;
import android.os.Message;

/**
 * Returning true from handleMessage keeps the Handler's own handleMessage from running.
 */
public class PanelFrament$12 implements Handler.Callback
{
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$12(PanelFrament fragment) {
        this$0 = fragment;
    }

    @Override
    public native boolean handleMessage(Message message);
}
