package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener that holds its dialog in this$0; the click only closes it.
 */
public class SetMainVehicleDialog$2 implements View.OnClickListener {
    public final SetMainVehicleDialog this$0;

    static { System.loadLibrary("mfjava"); }

    public SetMainVehicleDialog$2(SetMainVehicleDialog dialog) {
        this$0 = dialog;
    }

    @Override
    public void onClick(View view) {
        this$0.dismiss();
    }


}
