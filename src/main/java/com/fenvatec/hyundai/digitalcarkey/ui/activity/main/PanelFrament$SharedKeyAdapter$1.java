package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import android.content.Intent;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.DkDetailInfoActivity;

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
    public void onClick(View v) {
        this$1.getContext().startActivity(new Intent(this$1.getContext(), DkDetailInfoActivity.class).putExtra("phoneKeyInfo", val$data));
    }
}
