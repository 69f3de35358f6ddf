package com.fenvatec.hyundai.digitalcarkey.controller;

import android.app.Dialog;
import android.view.View;

public class BleController$1$2 implements View.OnClickListener {
    public native void onClick(View view);

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * onClick here also runs natively and can reach only the outer listener and the dialog through
     * these fields.
     */
    public final BleController$1 this$0;
    public final Dialog val$dialog;

    public BleController$1$2(BleController$1 outer, Dialog dialog) {
        this$0 = outer;
        val$dialog = dialog;
    }

}
