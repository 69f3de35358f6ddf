package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import eporwjyzuu.Loader;

/**
 * Dialog setup callback; this$0 keeps the activity reachable while this listener is referenced.
 */
class BaseActivity$2 implements CustomDialog.CustomDialogListener {
    public final BaseActivity this$0;

    static {
        Loader.l(160264931);
    }

    public BaseActivity$2(BaseActivity activity) {
        this.this$0 = activity;
    }


    @Override
    public native void onCreate(Dialog dialog);
}
