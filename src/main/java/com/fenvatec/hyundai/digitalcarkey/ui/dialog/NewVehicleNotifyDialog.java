/*
 * Popup about a new vehicle, which the static vehicleInfo names; when it is null the popup
 * finishes right after creation. The button hands off to NewVehicleNotifyRunnable, which fetches
 * and stores the key on a worker. NewVehicleNotifyControllerCallback then sets RESULT_OK once the
 * key is stored and finishes the popup.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class NewVehicleNotifyDialog extends BaseActivity {
    /**
     * Static, so it must be set before the popup starts and it outlives each instance; this class
     * only reads it.
     */
    public static VehicleInfo vehicleInfo;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(2097643228);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_vehicle_notify);
        ButterKnife.bind(this);
        if (vehicleInfo == null) {
            finish();
            return;
        }
    }

    @OnClick({2131296456})
    public void onButtonClick(View view) {
        // OK: the key is fetched and stored now; the popup closes once that is done.
        new NewVehicleNotifyRunnable(this).run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
