package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Dialog-styled activity whose lifecycle and click methods are all native; Java only declares
 * fields and builds the instance.
 */
public class EvreZaPauseDialog extends BaseActivity {

    private UiThreadExecutor uiThreadExecutor;
    private ListeningExecutorService listeningExecutorService;
    private ScheduledExecutorService executorService;

    static {
        // The library must load before Loader.l and before any native call; if loading fails, this
        // class cannot initialize.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1436857797);
    }

    private static native Object[] $eporwjyzuu$B82baef00();

    private static native void $eporwjyzuu$E82baef00(Object target, Object state);

    // Native hooks run before and after the superclass constructor
    public EvreZaPauseDialog() {
        // Java allows no statement before super(), so the pre-hook runs inside the this(...)
        // argument and its result reaches the post-hook.
        this($eporwjyzuu$B82baef00());
    }

    private EvreZaPauseDialog(Object[] state) {
        super();
        $eporwjyzuu$E82baef00(this, state);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * ButterKnife routes clicks on the view with this id here.
     */
    @OnClick(2131296456)
    public native void onButtonClick(View view);
    private native void lmb$onButtonClick$0();

    public static native void h(EvreZaPauseDialog parent);

    @Override
    public native void onBackPressed();

    @Override
    public native void onDestroy();
}
