/*
 * OK handler of the question that askVehicleInfoSync asks. It closes the question, shows the
 * progress popup and runs syncVehicleInfo for the main vehicle on the background executor. The
 * result goes to DefaultMainActivity$11$1 on uiThreadExecutor.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;

import com.google.common.util.concurrent.Futures;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;

public class DefaultMainActivity$11 implements DialogInterface.OnClickListener {
    public final DefaultMainActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$11(DefaultMainActivity defaultMainActivity) {
        this.this$0 = defaultMainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        DefaultMainActivity.showVehicleInfoSyncPop(true);
        // The VIN is read here, on the click thread, so the background task uses the main vehicle
        // as it was at click time. askVehicleInfoSync only builds this dialog when mainVehicleInfo
        // is set.
        String vin = HmaDKDataStorage.getInstance(this$0).mainVehicleInfo.vin;
        Futures.addCallback(this$0.listeningExecutorService.submit(() -> this$0.syncVehicleInfo(vin)), new DefaultMainActivity$11$1(this),
                this$0.uiThreadExecutor);
    }
}
