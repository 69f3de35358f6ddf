package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Dialog-styled activity; its work is native and runs partly on the executors held below.
 */
public class EvreZaSyncDialog extends BaseActivity {

    private static String TAG;
    /**
     * These three fields are public and mutable, so any class in the package can change them
     * between lifecycle calls.
     */
    public String[] targets;
    public String resetVin;
    public boolean isShared;
    /**
     * No initializer, so it reads 0 until assigned.
     */
    public static int REQUEST_CODE_DIGITAL_KEY_SYNC;
    private UiThreadExecutor uiThreadExecutor;
    private ListeningExecutorService listeningExecutorService;
    private ScheduledExecutorService executorService;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1887252062);
        // Kept after loadLibrary and Loader.l; a native call before the library loads throws
        // UnsatisfiedLinkError.
        $eporwjyzuu$COI();
    }

    private static native Object[] $eporwjyzuu$B3bdc73a5();

    private static native void $eporwjyzuu$COI();

    private static native void $eporwjyzuu$E3bdc73a5(Object target, Object state);

    // Native hooks run before and after the superclass constructor
    public EvreZaSyncDialog() {
        // The pre-hook must run before super(), which Java only permits inside the this(...)
        // argument.
        this($eporwjyzuu$B3bdc73a5());
    }

    private EvreZaSyncDialog(Object[] state) {
        super();
        $eporwjyzuu$E3bdc73a5(this, state);
    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    public static native boolean access$000(EvreZaSyncDialog parent);

    private native void bleDisconnect(Activity parent);
    private native boolean reqVerifyCarInfo();

    @Override
    public native void onBackPressed();
    @Override
    public native void onDestroy();

    private native void processVerifyCarInfo(@NonNull JsonObject jsonObject);
    public native void showProgress(boolean bool);

}
