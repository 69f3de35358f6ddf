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
    public void onClick(View view) {
        // The list screen shows its vehicles as short rows or as open cards; the choice is kept for the next start.
        boolean listMode = !VehicleListActivity.isListModeOf(this$0);
        VehicleListActivity.saveMainMode(this$0, listMode);
        this$0.refreshData(listMode);
    }

    static {
        Loader.l(-1699517334);
    }
}
