/*
 * Handles a pick in the category dialog: it stores the picked index and the matching CatetoryType,
 * closes the dialog, then reloads the rows. The index goes straight into CatetoryType.values(), so
 * the home_categories entries must keep the enum's order.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;

import eporwjyzuu.Loader;

class VehicleListActivity$4 implements DialogInterface.OnClickListener {

    public final VehicleListActivity this$0;

    public VehicleListActivity$4(VehicleListActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this$0.categoryIdx = which;
        this$0.catetoryType = DefaultMainActivity.CatetoryType.values()[which];
        dialogInterface.dismiss();
        this$0.refreshData();
    }

    static {
        Loader.l(1373384637);
    }
}
