/*
 * Single-tap handler fed by a GestureDetectorCompat that ProfileViewerActivity attaches to its
 * image view through ProfileTouchListener. It toggles the activity's layoutProfileImage between
 * VISIBLE and GONE.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.GestureDetector;
import android.view.MotionEvent;

import eporwjyzuu.Loader;

class ProfileTapListener extends GestureDetector.SimpleOnGestureListener {

    public final ProfileViewerActivity activity;

    static {
        Loader.l(500185535);
    }

    public ProfileTapListener(ProfileViewerActivity profileViewerActivity) {
        this.activity = profileViewerActivity
        ;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap shows or hides the name bar over the picture.
        activity.layoutProfileImage.setVisibility(activity.layoutProfileImage.getVisibility() == android.view.View.VISIBLE
                ? android.view.View.GONE : android.view.View.VISIBLE);
        // True marks the tap as handled for the detector. ProfileTouchListener still returns
        // false, so the image view also gets the event.
        return true;
    }

}
