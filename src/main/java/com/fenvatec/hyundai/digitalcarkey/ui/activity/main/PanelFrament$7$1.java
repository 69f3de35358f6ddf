package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;

/**
 * Callback for EvreZaController. All three stages show progress or refresh the list and reach the fragment through
 * the enclosing runnable.
 */
public class PanelFrament$7$1 implements EvreZaController.Callback
{
    public final PanelFrament$7 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$7$1(PanelFrament$7 runnable) {
        this$1 = runnable;
    }

    @Override
    public void onFinish() {
        this$1.val$vehicleListActivity.runOnUiThread(() -> this$1.val$vehicleListActivity.showProgressDialog(false));
    }

    @Override
    public void onReady() {
        this$1.val$vehicleListActivity.runOnUiThread(() -> this$1.val$vehicleListActivity.showProgressDialog(true));
    }

    @Override
    public void onUpdateStorage() {
        this$1.val$vehicleListActivity.runOnUiThread(this$1.val$vehicleListActivity::refreshData);
    }
}
