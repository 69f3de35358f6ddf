package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener that holds its dialog in this$0; the click only closes it.
 */
public class RspaControlExitDialog$3 implements View.OnClickListener {
    public final RspaControlExitDialog this$0;

    static { System.loadLibrary("mfjava"); }

    public RspaControlExitDialog$3(RspaControlExitDialog dialog) {
        this$0 = dialog;
    }

    @Override
    public void onClick(View view) {
        this$0.dismiss();
    }


}
