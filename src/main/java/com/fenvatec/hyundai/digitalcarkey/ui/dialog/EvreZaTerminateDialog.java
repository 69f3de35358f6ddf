package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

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
    public native void onCreate(Bundle savedInstanceState);

    /**
     * ButterKnife routes clicks on the view with this id here.
     */
    @OnClick({2131296456})
    public native void onButtonClick(View view);

    @Override
    public native void onBackPressed();
    @Override
    public native void onDestroy();

    private native void deleteTA();
    private native void bleDisconnect(Activity activity);
}
