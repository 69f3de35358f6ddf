package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Exit prompt with finish and remoteStop callbacks. show, dismiss, isShowing and onCreate are all
 * native overrides.
 */
public class RspaControlExitDialog extends Dialog {
    static { System.loadLibrary("mfjava"); }

    public Context context;
    public Runnable finish;
    public Runnable remoteStop;
    /**
     * Both flags start false; the constructor sets only isRspaControl.
     */
    public boolean isShowing = false;
    public boolean isRspaControl = false;

    public RspaControlExitDialog(@NonNull Context context, @NonNull Runnable finish, @NonNull Runnable remoteStop,
                                 boolean isRspaControl) {
        super(context);
        this.context = context;
        this.finish = finish;
        this.remoteStop = remoteStop;
        this.isRspaControl = isRspaControl;
    }

    @Override
    public native void dismiss();

    @Override
    public native void show();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean isShowing();

    public native boolean isRspaControl();
}
