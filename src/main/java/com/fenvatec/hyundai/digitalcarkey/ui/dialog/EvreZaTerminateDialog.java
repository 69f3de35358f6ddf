package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.BleScannerService;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;

import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

import evreza.tee.storage.DeviceIdProvider;

/**
 * No custom constructor here, so only the static block runs before the framework calls onCreate.
 */
public class EvreZaTerminateDialog extends BaseActivity {
    /**
     * Public and mutable, readable and writable from anywhere in the package.
     */
    public String[] targets;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-8107680);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_evreza_terminate);
        // The vehicles (VINs) whose keys end here; none given: every vehicle's.
        targets = getIntent().getStringArrayExtra("targets");
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife routes clicks on the view with this id here.
     */
    @OnClick({2131296456})
    public void onButtonClick(View view) {
        showProgressDialog(true);
        listeningExecutorService.execute(this::deleteTA);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void deleteTA() {
        // The DKC server ends the Digital Key service of this user; then the phone leaves the car and the key TA, with
        // its keys, is uninstalled from the TEE (EvreZaTerminateCallback forgets the vehicles).
        try {
            JsonObject res = HttpRequest.post(this, "/dkc/terminate", new JsonObject());
            if (!HttpRequest.isSuccess(res)) {
                // Refused: the server's result code is the one reported.
                runOnUiThread(() -> new EvreZaTerminateCallback(this).onFailure(new tee.TeeException2(HttpRequest.getString(res, "resultCode"), null)));
                return;
            }
        } catch (HttpRequest.HttpRequestException e) {
            runOnUiThread(() -> new EvreZaTerminateCallback(this).onFailure(new tee.TeeException2(e.getMessage(), e)));
            return;
        }
        runOnUiThread(() -> {
            bleDisconnect(this);
            DeviceIdProvider.getInstance().uninstall(this, new EvreZaTerminateCallback(this));
        });
    }
    private void bleDisconnect(Activity activity) {
        activity.stopService(new Intent(activity, BleScannerService.class));
    }
}
