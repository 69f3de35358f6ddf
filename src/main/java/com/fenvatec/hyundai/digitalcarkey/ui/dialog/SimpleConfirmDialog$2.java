package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener that holds its dialog in this$0; the click closes it and runs the cancel callback, if any.
 */
public class SimpleConfirmDialog$2 implements View.OnClickListener {
    public final SimpleConfirmDialog this$0;

    static { System.loadLibrary("mfjava"); }

    public SimpleConfirmDialog$2(SimpleConfirmDialog dialog) {
        this$0 = dialog;
    }

    @Override
    public void onClick(View view) {
        this$0.dismiss();
        if (this$0.cancel != null) {
            this$0.cancel.run();
        }
    }

}
