package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.MotionEvent;
import android.view.View;

import eporwjyzuu.Loader;

import androidx.core.view.GestureDetectorCompat;

class ProfileTouchListener implements View.OnTouchListener {

    public final ProfileViewerActivity activity;
    public final GestureDetectorCompat detector;

    static {
        Loader.l(-624470675);
    }

    private static Object[] buildState(ProfileViewerActivity p0, GestureDetectorCompat p1) {
        return new Object[0];
    }

    private static void applyState(Object p0, Object p1) {
        // Both fields are already set by the constructor.
    }

    /**
     * Both final fields are assigned before the prologue runs, so the epilogue receives
     * this object with activity and detector already set. The prologue gets only the arguments,
     * never this.
     */
    public ProfileTouchListener(ProfileViewerActivity activity, GestureDetectorCompat detector) {
        this.activity = activity;
        this.detector = detector;
        Object[] os = buildState(activity, detector);
        applyState(this, os);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Taps go to the detector; pinch and pan stay with the image view.
        detector.onTouchEvent(event);
        return false;
    }

}
