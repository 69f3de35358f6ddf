/*
 * Handles both buttons of the delete-all confirmation. Each button dismisses the dialog, and only
 * the OK button goes on to the PIN request in askPinToDeleteAllShares; the two buttons are told
 * apart by view id.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.app.Dialog;
import android.view.View;
import com.fenvatec.hyundai.digitalcarkey.R;

public class PanelFrament$13$1 implements View.OnClickListener {
    public final PanelFrament$13 this$1;
    public final Dialog val$dialog;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$13$1(PanelFrament$13 listener, Dialog dialog) {
        this$1 = listener;
        val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
        if (v.getId() == R.id.okButtonTextView) {
            this$1.this$0.askPinToDeleteAllShares();
        }
    }
}
