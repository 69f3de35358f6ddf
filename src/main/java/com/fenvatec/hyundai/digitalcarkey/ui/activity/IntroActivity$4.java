package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import eporwjyzuu.Loader;

/**
 * While this listener is reachable, the activity it holds is reachable too.
 */
class IntroActivity$4 implements CustomDialog.CustomDialogListener {
    public final IntroActivity this$0;

    static {
        Loader.l(2113219995);
    }

    public IntroActivity$4(IntroActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onCreate(Dialog dialog);
}
