package com.fenvatec.hyundai.digitalcarkey.controller;

import android.app.Activity;
import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

public final class BleController$1 implements CustomDialog.CustomDialogListener {
    /**
     * The native body reaches the activity only through val$activity, which the constructor sets.
     */
    public native void onCreate(Dialog dialog);

    static {
        System.loadLibrary("mfjava");
    }

    // Field names are resolved by the native code.
    public final Activity val$activity;

    public BleController$1(Activity activity) {
        val$activity = activity;
    }

}
