/*
 * Posted from onVehicleTouch on release or cancel, it snaps the car icon back to the resting
 * topMargin measured in onWindowFocusChanged. It then hides every notice layout, so the forward or
 * backward hint goes too.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.View;

public class RspaActivity$4 implements Runnable {
    public final RspaActivity this$0;
    public final View val$view;

    static {
        System.loadLibrary("mfjava");
    }

    public RspaActivity$4(RspaActivity activity, View view) {
        this.this$0 = activity;
        this.val$view = view;
    }

    @Override
    public void run() {
        // The car's icon goes back to its resting place in the middle.
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) val$view.getLayoutParams();
        params.topMargin = this$0.topMargin;
        val$view.setLayoutParams(params);
        this$0.hideInformationLayout(null);
    }

}
