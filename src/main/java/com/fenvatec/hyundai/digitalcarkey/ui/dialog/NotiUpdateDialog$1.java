package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener that holds its dialog in this$0; the click closes it and runs the yes callback.
 */
public class NotiUpdateDialog$1 implements View.OnClickListener {
    public final NotiUpdateDialog this$0;

    static { System.loadLibrary("mfjava"); }

    public NotiUpdateDialog$1(NotiUpdateDialog dialog) {
        this$0 = dialog;
    }

    @Override
    public void onClick(View view) {
        // Update.
        this$0.dismiss();
        this$0.yes.run();
    }

}
