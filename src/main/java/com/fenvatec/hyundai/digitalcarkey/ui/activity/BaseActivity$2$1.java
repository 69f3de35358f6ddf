package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.view.View;

import eporwjyzuu.Loader;

class BaseActivity$2$1 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final BaseActivity$2 this$1;

    private static Object[] buildState(BaseActivity$2 parent, Dialog dialog) {
        return new Object[0];
    }
    private static void applyState(Object obj, Object state) {
        // val$dialog and this$1 are set by the constructor; nothing else to set.
    }

    /**
     * Fields are assigned before applyState receives this, so it sees them set. The
     * dialog stays reachable as long as this listener does.
     */
    public BaseActivity$2$1(BaseActivity$2 parent, Dialog dialog) {
        this.val$dialog = dialog;
        this.this$1 = parent;
        Object[] state = buildState(parent, dialog);
        applyState(this, state);
    }

    @Override
    public void onClick(View paramView) {
        val$dialog.dismiss();
    }

    static {
        Loader.l(1088491479);
    }
}
