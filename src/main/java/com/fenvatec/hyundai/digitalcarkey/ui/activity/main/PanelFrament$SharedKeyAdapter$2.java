/*
 * Shows a shared key's permitToDate as a long toast when its status text is tapped. getView
 * attaches a new instance for each bound row, so a recycled row shows the date of the key it now
 * holds.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

public class PanelFrament$SharedKeyAdapter$2 implements View.OnClickListener
{
    public final PanelFrament.SharedKeyAdapter this$1;
    public final PhoneKeyInfo val$data;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$SharedKeyAdapter$2(PanelFrament.SharedKeyAdapter adapter, PhoneKeyInfo phoneKeyInfo) {
        this$1 = adapter;
        val$data = phoneKeyInfo;
    }

    @Override
    public void onClick(View v) {
        // The state tells when the share ends.
        Toast.showToastLong(this$1.getContext(), val$data.permitToDate);
    }
}
