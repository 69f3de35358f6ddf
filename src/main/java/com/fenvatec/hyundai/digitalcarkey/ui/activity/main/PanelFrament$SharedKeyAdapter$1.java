/*
 * Opens the detail screen for one shared key when its row is tapped. It passes the key and the
 * adapter's isSharer, which tells whether the viewer owns the vehicle. When started from
 * DefaultMainActivity that has a pager adapter, it also adds the uid of the vehicle on the pager's
 * current page.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import android.content.Intent;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.DkDetailInfoActivity;

public class PanelFrament$SharedKeyAdapter$1 implements BaseActivity.OnSafeClickListener
{
    public final PanelFrament.SharedKeyAdapter this$1;
    public final PhoneKeyInfo val$data;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$SharedKeyAdapter$1(PanelFrament.SharedKeyAdapter adapter, PhoneKeyInfo phoneKeyInfo) {
        this$1 = adapter;
        val$data = phoneKeyInfo;
    }

    @Override
    public void onClick(View v) {
        // The list shown is the one of the card in view.
        Context context = this$1.getContext();
        Intent intent = new Intent(context, DkDetailInfoActivity.class).putExtra("phoneKeyInfo", val$data)
                .putExtra("isSharer", this$1.isSharer);
        if (context instanceof DefaultMainActivity && ((DefaultMainActivity) context).pagerAdapter != null) {
            DefaultMainActivity home = (DefaultMainActivity) context;
            // The current page's item is cast to PanelFrament, so every pager item must be one; a
            // card with no vehicle sends a null vehicleUid.
            VehicleInfo vehicleInfo = ((PanelFrament) home.pagerAdapter.getItem(home.vpMain.getCurrentItem())).vehicleInfo;
            intent.putExtra("vehicleUid", vehicleInfo == null ? null : vehicleInfo.uid);
        }
        // Outside DefaultMainActivity, or without a pager adapter, no vehicleUid extra is added at
        // all.
        context.startActivity(intent);
    }
}
