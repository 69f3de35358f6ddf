/*
 * Touch listener installed by BaseActivity.onViewPressEffect that dims a view to half opacity
 * while a finger is down and restores full opacity on release or cancel.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import eporwjyzuu.Loader;

class BaseActivity$3 implements View.OnTouchListener {

    static {
        Loader.l(658630004);
    }

    public BaseActivity$3() {}

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
            default:
                break;
        }
        // False leaves the event unconsumed, so the view's own click handling still runs.
        return false;
    }
}
