package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.view.View;

import eporwjyzuu.Loader;

class BaseActivity$1$1 implements View.OnClickListener {
    public final BaseActivity$1 this$1;
    public final Dialog val$dialog;

    static {
        Loader.l(2096416381);
    }

    private static Object[] buildState(BaseActivity$1 parent, Dialog dialog) {
        return new Object[0];
    }
    private static void applyState(Object obj, Object state) {
        // this$1 and val$dialog are set by the constructor; nothing else to set.
    }

    /**
     * Fields are assigned before applyState receives this, so it sees them set. The
     * dialog stays reachable as long as this listener does.
     */
    public BaseActivity$1$1(BaseActivity$1 parent, Dialog dialog) {
        this.this$1 = parent;
        this.val$dialog = dialog;
        Object[] state = buildState(parent, dialog);
        applyState(this, state);
    }

    @Override
    public void onClick(View paramView) {
        // The screen cannot do its work offline: drop the waiting request's progress and close the screen.
        val$dialog.dismiss();
        BaseActivity.updateProgressDialog(this$1.this$0, false);
        this$1.this$0.finish();
    }
}
