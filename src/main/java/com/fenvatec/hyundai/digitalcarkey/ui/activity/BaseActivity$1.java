/*
 * Builds the restrict dialog that BaseActivity.showRestrictDialog shows when the screen cannot
 * work without the network. It fills the dialog_alert layout with the restrict title and the
 * "needed" message. Its one button is labelled close and gets a BaseActivity$1$1 listener, which
 * dismisses the dialog, drops the progress dialog and finishes the activity.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.R;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import eporwjyzuu.Loader;

class BaseActivity$1 implements CustomDialog.CustomDialogListener {
    public final BaseActivity this$0;

    static {
        Loader.l(-2030078527);
    }

    public BaseActivity$1(BaseActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onCreate(Dialog dialog) {
        // The restrict dialog for a screen that needs the network: it closes the screen.
        dialog.setContentView(R.layout.dialog_alert);
        ((TextView) dialog.findViewById(R.id.titleTextView)).setText(R.string.restrict_title);
        ((TextView) dialog.findViewById(R.id.messageTextView)).setText(R.string.restrict_needed_message);
        TextView button = dialog.findViewById(R.id.buttonTextView);
        button.setText(R.string.button_close);
        // The listener keeps this object so it can reach this$0, the activity it finishes.
        button.setOnClickListener(new BaseActivity$1$1(this, dialog));
    }
}
