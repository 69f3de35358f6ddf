/*
 * Cancel handler of the sync question: it only closes the dialog, so no sync runs and the progress
 * popup is never shown.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;

public class DefaultMainActivity$12 implements DialogInterface.OnClickListener {
    public final DefaultMainActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$12(DefaultMainActivity defaultMainActivity) {
        this.this$0 = defaultMainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
