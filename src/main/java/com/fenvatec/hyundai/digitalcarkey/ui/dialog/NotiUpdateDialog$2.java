package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener that holds its dialog in this$0; the click closes it and runs the no callback, if any.
 */
public class NotiUpdateDialog$2 implements View.OnClickListener {
    public final NotiUpdateDialog this$0;

    static { System.loadLibrary("mfjava"); }

    public NotiUpdateDialog$2(NotiUpdateDialog dialog) {
        this$0 = dialog;
    }

    @Override
    public void onClick(View view) {
        // Later (an optional update only).
        this$0.dismiss();
        if (this$0.no != null) {
            this$0.no.run();
        }
    }

}
