/*
 * Fills the location prompt that BleController.startBleScan shows when GPS is off. In onCreate the
 * dialog gets the simple confirm layout, the location title and message, and one listener per
 * button. Cancel (BleController$1$1) only dismisses. OK (BleController$1$2) dismisses, checks GPS,
 * then scans or opens the settings.
 */
package com.fenvatec.hyundai.digitalcarkey.controller;

import android.app.Activity;
import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

public final class BleController$1 implements CustomDialog.CustomDialogListener {
    /**
     * Builds the location prompt; its listeners reach the activity only through val$activity, set here.
     */
    public void onCreate(Dialog dialog) {
        // The content view must be set before the findViewById calls below, or they find no views.
        dialog.setContentView(com.fenvatec.hyundai.digitalcarkey.R.layout.dialog_simple_confirm);
        ((android.widget.TextView) dialog.findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.titleTextView))
                .setText(com.fenvatec.hyundai.digitalcarkey.R.string.ble_location_title);
        ((android.widget.TextView) dialog.findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.messageTextView))
                .setText(com.fenvatec.hyundai.digitalcarkey.R.string.ble_location_message);
        // Each listener gets this and the dialog; through this it reaches the activity.
        dialog.findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.cancelButtonTextView)
                .setOnClickListener(new BleController$1$1(this, dialog));
        dialog.findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.okButtonTextView)
                .setOnClickListener(new BleController$1$2(this, dialog));
    }


    static {
        System.loadLibrary("mfjava");
    }

    // Read by the click listeners as this$0.val$activity.
    public final Activity val$activity;

    /**
     * The OK listener calls getSystemService on this activity, so a null activity fails only when
     * that button is clicked.
     */
    public BleController$1(Activity activity) {
        val$activity = activity;
    }

}
