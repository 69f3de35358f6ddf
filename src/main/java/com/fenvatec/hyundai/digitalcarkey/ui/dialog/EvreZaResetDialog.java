package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Activity whose behaviour is entirely native; the Java side holds fields and wires the
 * constructor hooks.
 */
public class EvreZaResetDialog extends BaseActivity {
    /**
     * Declared without an initializer, so it reads 0 until something assigns it.
     */
    public static int DIGITAL_KEY_RESET_REQUEST_CODE;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1190629408);
        // Must stay after loadLibrary: calling a native method before its library is loaded throws
        // UnsatisfiedLinkError.
        $eporwjyzuu$COI();
    }
    private VehicleInfo vehicleInfo;
    private UiThreadExecutor uiThreadExecutor;
    private ListeningExecutorService listeningExecutorService;
    private ScheduledExecutorService executorService;

    private static native Object[] $eporwjyzuu$B2e924b19();

    private static native void $eporwjyzuu$E2e924b19(Object target, Object state);

    // Native hooks run before and after the superclass constructor
    public EvreZaResetDialog() {
        // Android creates activities through this no-arg constructor; the pre-hook's result is
        // passed to the private constructor below.
        this($eporwjyzuu$B2e924b19());
    }

    /**
     * The state array from the pre-hook goes to the post-hook unchanged, once the superclass
     * constructor has finished.
     */
    private EvreZaResetDialog(Object[] state) {
        super();
        $eporwjyzuu$E2e924b19(this, state);
    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    private static native void $eporwjyzuu$COI();
    public static native void h(EvreZaResetDialog parent);
    private native void bleDisconnect(Activity activity);
    public static native void i(EvreZaResetDialog parent);
    public static native void j(EvreZaResetDialog parent);
    public static native Boolean k(EvreZaResetDialog parent);
    public static native void l(EvreZaResetDialog parent);
    private native Boolean lmb$onSuccAllDeletePhoneKey$0();
    private native void lmb$onSuccAllDeletePhoneKey$1();
    private native void lmb$onSuccAllDeletePhoneKey$2();
    private native void onFailAllDeletePhoneKey();
    private native void onSuccAllDeletePhoneKey();
    private native void reqAllDeletePhoneKey(String phoneKeyId, VehicleInfo vehicleInfo);
    private native void reqAllDeletePhoneKey_Auth();

    @Override
    public native void onDestroy();
    public native void onClick(View view);

    /**
     * Results of activities started from this one arrive here with their request code.
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
    public native void showProgress(boolean bool);
}
