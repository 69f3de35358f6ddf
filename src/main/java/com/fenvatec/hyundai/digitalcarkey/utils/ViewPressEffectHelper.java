package com.fenvatec.hyundai.digitalcarkey.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives a view the pressed look of the app's menu entries and buttons: it dims while a finger is down on it. The
 * touch is not consumed, so the view's click handling goes on as before.
 */
public class ViewPressEffectHelper {

    private static final float PRESSED_ALPHA = 0.5f;

    public static void attach(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(PRESSED_ALPHA);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setAlpha(1f);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }
}
