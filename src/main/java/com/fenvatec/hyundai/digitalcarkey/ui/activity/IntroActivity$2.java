/*
 * Starts the splash once the logo view has been laid out; the listener removes itself on the first
 * layout pass, so playVideoView runs only once although layout passes repeat.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.ViewTreeObserver;

import eporwjyzuu.Loader;

class IntroActivity$2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IntroActivity this$0;

    static {
        Loader.l(-528659131);
    }

    public IntroActivity$2(IntroActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onGlobalLayout() {
        this$0.logoAnimate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        IntroActivity.playVideoView(this$0);
    }
}
