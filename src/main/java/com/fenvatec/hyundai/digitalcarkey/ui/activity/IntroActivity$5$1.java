package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.view.View;

import eporwjyzuu.Loader;

class IntroActivity$5$1 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final IntroActivity$5 this$1;

    static {
        Loader.l(-1009761149);
    }

    private static Object[] buildState(IntroActivity$5 outer, Dialog dialog) {
        return new Object[0];
    }

    private static void applyState(Object state, Object values) {
        // Both fields are set by the constructor itself; nothing else to set.
    }

    /**
     * Both captured fields are assigned before the $eporwjyzuu end call gets this, so it never sees
     * them unset.
     */
    public IntroActivity$5$1(IntroActivity$5 outer, Dialog dialog) {
        val$dialog = dialog;
        this$1 = outer;
        Object[] os = buildState(outer, dialog);
        applyState(this, os);
    }

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
        IntroActivity.closeApp(this$1.this$0);
    }
}
