/*
 * Deletes every key of one vehicle on the DKC server, but only after a PIN check. The OK button
 * starts PinAuthActivity, and a successful result passes its control token to
 * reqAllDeletePhoneKey. That method posts the VIN and the token to /dkc/resetKeys on a worker and
 * keeps the result code in failCode. On the UI thread, success forgets the vehicle on another
 * worker and then closes the dialog, while failure only hides the progress and shows the code, so
 * the dialog stays open.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.BleScannerService;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PinAuthActivity;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Activity that deletes every key of a vehicle after the PIN check; it also holds fields and wires the
 * constructor hooks.
 */
public class EvreZaResetDialog extends BaseActivity {
    public static int DIGITAL_KEY_RESET_REQUEST_CODE;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1190629408);
        // Sets the static fields, after loadLibrary and Loader.l as in the protected build.
        initStatics();
    }
    /**
     * Set in onCreate from the "vehicleInfo" extra or the stored main vehicle; onCreate finishes
     * the activity when neither gives one.
     */
    private VehicleInfo vehicleInfo;
    private UiThreadExecutor uiThreadExecutor;
    private ListeningExecutorService listeningExecutorService;
    private ScheduledExecutorService executorService;
    /**
     * Holds the result code of the last reset request, or "-" when the request threw. It is
     * written on the worker and read on the UI thread only after the worker has posted the next
     * step.
     */
    private String failCode;

    private static Object[] buildState() {
        return new Object[0];
    }

    /**
     * Runs from the private constructor after super() returns. It copies BaseActivity's three
     * executors into this class's private fields of the same names, which hide them, and it never
     * reads the state argument.
     */
    private static void applyState(Object target, Object state) {
        EvreZaResetDialog dialog = (EvreZaResetDialog) target;
        dialog.uiThreadExecutor = ((BaseActivity) dialog).uiThreadExecutor;
        dialog.listeningExecutorService = ((BaseActivity) dialog).listeningExecutorService;
        dialog.executorService = ((BaseActivity) dialog).executorService;
    }

    // The $eporwjyzuu hooks run before and after the superclass constructor
    public EvreZaResetDialog() {
        this(buildState());
    }

    private EvreZaResetDialog(Object[] state) {
        super();
        applyState(this, state);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_evreza_reset);
        // The vehicle whose keys are all deleted: the one given, else the main vehicle.
        vehicleInfo = (VehicleInfo) getIntent().getSerializableExtra("vehicleInfo");
        if (vehicleInfo == null) {
            vehicleInfo = HmaDKDataStorage.getInstance(this).mainVehicleInfo;
        }
        if (vehicleInfo == null) {
            finish();
        }
    }

    private static void initStatics() {
        // The code a screen starts this dialog with; the PIN check inside has its own.
        DIGITAL_KEY_RESET_REQUEST_CODE = RequestCodeCollection.REQ_CODE_DIGITAL_KEY_RESET;
    }
    /**
     * These static wrappers only forward to the private instance methods of the same name.
     */
    public static void finishWithOk(EvreZaResetDialog parent) {
        parent.finishWithOk();
    }
    private void bleDisconnect(Activity activity) {
        activity.stopService(new Intent(activity, BleScannerService.class));
    }
    public static void finishWithCanceled(EvreZaResetDialog parent) {
        parent.finishWithCanceled();
    }
    public static void onFailAllDeletePhoneKey(EvreZaResetDialog parent) {
        parent.onFailAllDeletePhoneKey();
    }
    public static Boolean forgetVehicle(EvreZaResetDialog parent) {
        return parent.forgetVehicle();
    }
    public static void onSuccAllDeletePhoneKey(EvreZaResetDialog parent) {
        parent.onSuccAllDeletePhoneKey();
    }
    private Boolean forgetVehicle() {
        // The server deleted every key of the vehicle, this phone's too: the phone leaves the car and forgets it.
        bleDisconnect(this);
        EvreZaController.forget(this, vehicleInfo);
        return true;
    }
    /**
     * Both finish paths hide the progress dialog before they set the result and finish.
     */
    private void finishWithOk() {
        showProgress(false);
        setResult(RESULT_OK);
        finish();
    }
    private void finishWithCanceled() {
        showProgress(false);
        setResult(RESULT_CANCELED);
        finish();
    }
    /**
     * This does not finish the activity: the dialog stays open with the code shown ("-" for a
     * thrown request), and OK can start the PIN check again.
     */
    private void onFailAllDeletePhoneKey() {
        showProgress(false);
        Toast.makeText(this, getString(R.string.evreza_request_failed, failCode), Toast.LENGTH_SHORT).show();
    }
    /**
     * Forgetting the vehicle runs on a worker, and the listener runs on uiThreadExecutor once the
     * future completes. forgetVehicle returns true whenever it returns normally, so
     * RESULT_CANCELED follows only when it throws; Futures.getDone then rethrows the error, and
     * the catch block swallows it.
     */
    private void onSuccAllDeletePhoneKey() {
        ListenableFuture<Boolean> future = listeningExecutorService.submit(() -> forgetVehicle(this));
        future.addListener(() -> {
            try {
                if (Boolean.TRUE.equals(Futures.getDone(future))) {
                    finishWithOk(this);
                    return;
                }
            } catch (Exception e) {
                // falls through to the failure below
            }
            finishWithCanceled(this);
        }, uiThreadExecutor);
    }
    /**
     * The vehicleInfo parameter hides the field; onActivityResult passes the field. A null token,
     * which happens when the PIN result has no data, is still sent as a JSON null.
     */
    private void reqAllDeletePhoneKey(String phoneKeyId, VehicleInfo vehicleInfo) {
        // phoneKeyId: the control token the PIN screen answered, which authorises the deletion.
        showProgress(true);
        listeningExecutorService.execute(() -> {
            try {
                JsonObject req = new JsonObject();
                req.addProperty("carVin", vehicleInfo.vin);
                req.addProperty("controlToken", phoneKeyId);
                failCode = HttpRequest.getString(HttpRequest.post(this, "/dkc/resetKeys", req), "resultCode");
            } catch (HttpRequest.HttpRequestException e) {
                failCode = "-";
            }
            // Any code other than DKC_E_Type.SUCCESS.type, a null code included, goes to the
            // failure path.
            if (DKC_E_Type.SUCCESS.type.equals(failCode)) {
                uiThreadExecutor.execute(() -> onSuccAllDeletePhoneKey(this));
            } else {
                uiThreadExecutor.execute(() -> onFailAllDeletePhoneKey(this));
            }
        });
    }
    private void reqAllDeletePhoneKey_Auth() {
        // The PIN result comes back in onActivityResult under REQ_CODE_PIN_DK_RESET_DIALOG.
        startActivityForResult(new Intent(this, PinAuthActivity.class), RequestCodeCollection.REQ_CODE_PIN_DK_RESET_DIALOG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Only btn_pop_ok_textview starts the PIN check; a click on any other view closes with
     * RESULT_CANCELED.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btn_pop_ok_textview) {
            reqAllDeletePhoneKey_Auth();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A PIN check that ends without RESULT_OK does nothing here, so the dialog stays open for
        // another try.
        if (requestCode == RequestCodeCollection.REQ_CODE_PIN_DK_RESET_DIALOG && resultCode == RESULT_OK) {
            reqAllDeletePhoneKey(data == null ? null : data.getStringExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN), vehicleInfo);
        }
    }
    public void showProgress(boolean bool) {
        showProgressDialog(bool);
    }
}
