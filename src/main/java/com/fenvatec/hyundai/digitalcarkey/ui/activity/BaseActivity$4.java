package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.View;

import eporwjyzuu.Loader;

class BaseActivity$4 implements View.OnClickListener {
    public final View val$view;
    public final BaseActivity.OnSafeClickListener val$listener;

    static {
        Loader.l(938817552);
    }

    private static Object[] buildState(View view, BaseActivity.OnSafeClickListener listener) {
        return new Object[0];
    }
    private static void applyState(Object obj, Object state) {
        // val$view and val$listener are set by the constructor; nothing else to set.
    }

    /**
     * Both fields are set before the $eporwjyzuu steps run, so applyState receives this with
     * them assigned. Keep this order.
     */
    public BaseActivity$4(View view, BaseActivity.OnSafeClickListener listener) {
        this.val$view = view;
        this.val$listener = listener;
        Object[] state = buildState(this.val$view, this.val$listener);
        applyState(this, state);
    }

    @Override
    public void onClick(View v) {
        // One click per interval: the view takes no further click until blockDoubleClick releases it.
        BaseActivity.blockDoubleClick(val$view);
        val$listener.onClick(v);
    }
}
