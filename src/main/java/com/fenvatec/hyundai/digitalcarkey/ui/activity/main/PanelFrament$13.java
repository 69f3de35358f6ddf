package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

/**
 * Dialog listener. onCreate receives the dialog while it is being built, and its setup is native.
 */
public class PanelFrament$13 implements CustomDialog.CustomDialogListener {
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$13(PanelFrament fragment) {
        this$0 = fragment;
    }

    @Override
    public native void onCreate(Dialog dialog);
}
