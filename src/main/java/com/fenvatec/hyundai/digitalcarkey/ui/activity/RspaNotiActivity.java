package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.BleConstants;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RspaCommand;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;

/**
 * The remote-parking (RSPA) notice: a screen that tells the user about a remote-parking run, with a finish button
 * and an OK button, which RspaNotiActivity_ViewBinding binds from its window.
 */
public class RspaNotiActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rspa_noti);
        ButterKnife.bind(this);
    }

    /**
     * Finish ends the run (the car is told RSPA finish); OK only closes the notice.
     */
    public void onClicked(View view) {
        if (view.getId() != R.id.btn_ok_textview) {
            BleController.sendRspaCommand(RspaCommand.RSPA_FINISH.code, BleConstants.RSPA_SEL_FUNCTION_INFO_PARKING);
        }
        finish();
    }
}
