package com.fenvatec.hyundai.digitalcarkey.controller;

import android.app.Dialog;
import android.view.View;

public class BleController$1$1 implements View.OnClickListener {
    public void onClick(View view) {
        val$dialog.dismiss();
    }


    static {
        System.loadLibrary("mfjava");
    }

    /**
     * These two fields are onClick's only route to the outer listener and
     * the dialog.
     */
    public final BleController$1 this$0;
    public final Dialog val$dialog;

    public BleController$1$1(BleController$1 outer, Dialog dialog) {
        this$0 = outer;
        val$dialog = dialog;
    }

}
