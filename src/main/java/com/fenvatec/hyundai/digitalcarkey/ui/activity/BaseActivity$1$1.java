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

    private static native Object[] $eporwjyzuu$B9acdaa2b(BaseActivity$1 parent, Dialog dialog);
    private static native void $eporwjyzuu$E9acdaa2b(Object obj, Object state);

    /**
     * Fields are assigned before $eporwjyzuu$E9acdaa2b receives this, so it sees them set. The
     * dialog stays reachable as long as this listener does.
     */
    public BaseActivity$1$1(BaseActivity$1 parent, Dialog dialog) {
        this.this$1 = parent;
        this.val$dialog = dialog;
        Object[] state = $eporwjyzuu$B9acdaa2b(parent, dialog);
        $eporwjyzuu$E9acdaa2b(this, state);
    }

    @Override
    public native void onClick(View paramView);
}
