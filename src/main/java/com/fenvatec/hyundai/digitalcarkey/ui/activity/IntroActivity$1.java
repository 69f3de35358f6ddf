package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import eporwjyzuu.Loader;

/**
 * While this listener is reachable, the activity it holds is reachable too.
 */
class IntroActivity$1 implements CustomDialog.CustomDialogListener {
    public final IntroActivity this$0;

    static {
        Loader.l(-612035317);
    }

    public IntroActivity$1(IntroActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onCreate(Dialog dialog);
}
