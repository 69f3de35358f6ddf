package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

public class PanelFrament$SharedKeyAdapter$2 implements View.OnClickListener
{
    public final PanelFrament.SharedKeyAdapter this$1;
    public final PhoneKeyInfo val$data;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$SharedKeyAdapter$2(PanelFrament.SharedKeyAdapter adapter, PhoneKeyInfo phoneKeyInfo) {
        this$1 = adapter;
        val$data = phoneKeyInfo;
    }

    @Override
    public native void onClick(View v);
}
