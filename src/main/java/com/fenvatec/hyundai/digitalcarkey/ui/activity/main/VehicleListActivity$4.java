package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;

import eporwjyzuu.Loader;

/**
 * In this dialog button handler, the which argument tells which button was pressed. The activity
 * is reached through the final field.
 */
class VehicleListActivity$4 implements DialogInterface.OnClickListener {

    public final VehicleListActivity this$0;

    public VehicleListActivity$4(VehicleListActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int which);

    static {
        Loader.l(1373384637);
    }
}
