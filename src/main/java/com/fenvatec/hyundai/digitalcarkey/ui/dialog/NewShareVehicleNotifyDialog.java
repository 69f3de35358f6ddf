package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class NewShareVehicleNotifyDialog extends BaseActivity {
    /**
     * Static, so one value is shared by every instance and outlives each activity; a new instance
     * sees what the last one left.
     */
    public static VehicleInfo vehicleInfo;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1188230894);
    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    /**
     * ButterKnife routes clicks on the view with this id here.
     */
    @OnClick({2131296456})
    public native void onButtonClick(View view);

    @Override
    public native void onDestroy();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
