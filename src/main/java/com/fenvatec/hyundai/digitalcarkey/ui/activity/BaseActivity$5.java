/*
 * Posted by BaseActivity.blockDoubleClick one second after it disables a view; enabling the view
 * again ends the click block.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.View;

import eporwjyzuu.Loader;

class BaseActivity$5 implements Runnable {
    public final View val$view;

    static {
        Loader.l(-1617578282);
    }

    public BaseActivity$5(View view) {
        this.val$view = view;
    }

    @Override
    public void run() {
        val$view.setEnabled(true);
    }
}
