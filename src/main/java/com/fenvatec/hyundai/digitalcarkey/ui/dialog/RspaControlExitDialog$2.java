package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener that holds its dialog in this$0; the click closes it and runs the finish callback.
 */
public class RspaControlExitDialog$2 implements View.OnClickListener {
    public final RspaControlExitDialog this$0;

    static { System.loadLibrary("mfjava"); }

    public RspaControlExitDialog$2(RspaControlExitDialog dialog) {
        this$0 = dialog;
    }

    @Override
    public void onClick(View view) {
        this$0.dismiss();
        this$0.finish.run();
    }


}
