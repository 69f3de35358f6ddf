package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import eporwjyzuu.Loader;

/**
 * The activity is kept in a final field, so it stays reachable as long as this listener is.
 */
class VehicleListActivity$1 implements View.OnClickListener {

    public final VehicleListActivity this$0;

    public VehicleListActivity$1(VehicleListActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View view);

    static {
        Loader.l(-1699517334);
    }
}
