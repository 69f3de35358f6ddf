package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

/**
 * Keeps the owning fragment in this$0. Click handling is native.
 */
public class PanelFrament$2 implements BaseActivity.OnSafeClickListener
{
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$2(PanelFrament fragment) {
        this$0 = fragment;
    }

    @Override
    public native void onClick(View v);
}
