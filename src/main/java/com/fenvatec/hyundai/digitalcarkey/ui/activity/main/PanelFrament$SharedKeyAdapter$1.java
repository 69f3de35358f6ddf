package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

public class PanelFrament$SharedKeyAdapter$1 implements BaseActivity.OnSafeClickListener
{
    public final PanelFrament.SharedKeyAdapter this$1;
    public final PhoneKeyInfo val$data;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$SharedKeyAdapter$1(PanelFrament.SharedKeyAdapter adapter, PhoneKeyInfo phoneKeyInfo) {
        this$1 = adapter;
        val$data = phoneKeyInfo;
    }

    @Override
    public native void onClick(View v);
}
