package com.fenvatec.hyundai.digitalcarkey.utils;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

/**
 * Gives a view the pressed look of the app's menu entries and buttons (BaseActivity's press effect): it dims while a
 * finger is down on it. The touch is not consumed, so the view's click handling goes on as before.
 */
public class ViewPressEffectHelper {

    public static void attach(View view) {
        BaseActivity.onViewPressEffect(view);
    }
}
