package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.view.View;

import eporwjyzuu.Loader;

class IntroActivity$4$1 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final IntroActivity$4 this$1;

    static {
        Loader.l(-1853047401);
    }

    private static Object[] buildState(IntroActivity$4 outer, Dialog dialog) {
        return new Object[0];
    }

    private static void applyState(Object state, Object values) {
        // Both fields are set by the constructor itself; nothing else to set.
    }

    /**
     * The dialog and outer reference are set before the $eporwjyzuu end call receives this. Each
     * listener instance keeps its own dialog.
     */
    public IntroActivity$4$1(IntroActivity$4 outer, Dialog dialog) {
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
