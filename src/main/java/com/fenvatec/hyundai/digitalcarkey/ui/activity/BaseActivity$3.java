package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import eporwjyzuu.Loader;

class BaseActivity$3 implements View.OnTouchListener {

    static {
        Loader.l(658630004);
    }

    public BaseActivity$3() {}

    /**
     * Returning true consumes the event, so the view's click listener never fires; false lets it
     * run.
     */
    @Override
    public native boolean onTouch(View view, MotionEvent motionEvent);
}
