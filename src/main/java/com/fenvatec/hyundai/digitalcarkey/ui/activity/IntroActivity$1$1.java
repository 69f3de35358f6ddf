package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.view.View;

import eporwjyzuu.Loader;

class IntroActivity$1$1 implements View.OnClickListener {
    public final IntroActivity$1 this$1;
    public final Dialog val$dialog;

    static {
        Loader.l(-1818466283);
    }

    private static Object[] buildState(IntroActivity$1 outer, Dialog dialog) {
        return new Object[0];
    }

    private static void applyState(Object state, Object values) {
        // Both fields are set by the constructor itself; nothing else to set.
    }

    /**
     * Both final fields are set before the $eporwjyzuu end call receives this, so it sees them already
     * filled.
     */
    public IntroActivity$1$1(IntroActivity$1 outer, Dialog dialog) {
        this$1 = outer;
        val$dialog = dialog;
        Object[] os = buildState(outer, dialog);
        applyState(this, os);
    }

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
        IntroActivity.lockTee(this$1.this$0);
        IntroActivity.closeApp(this$1.this$0);
    }
}
