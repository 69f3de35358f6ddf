package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import android.content.Intent;

/**
 * Keeps the owning fragment in this$0. A click opens the vehicle's info screen (VehicleInfoActivity).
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
    public void onClick(View v) {
        this$0.startActivity(new Intent(this$0.activity, VehicleInfoActivity.class).putExtra("uid", this$0.vehicleInfo.uid));
    }
}
