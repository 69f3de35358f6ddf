package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.View;

/**
 * The view is captured once at construction, and every run uses that same view.
 */
public class RspaActivity$4 implements Runnable {
    public final RspaActivity this$0;
    public final View val$view;

    static {
        System.loadLibrary("mfjava");
    }

    public RspaActivity$4(RspaActivity activity, View view) {
        this.this$0 = activity;
        this.val$view = view;
    }

    @Override
    public native void run();
}
