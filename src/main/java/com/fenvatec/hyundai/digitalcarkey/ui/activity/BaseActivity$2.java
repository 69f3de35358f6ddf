/*
 * Builds the offline notice for BaseActivity.showRestrictDialog when the screen can carry on
 * without the network. It uses the same dialog_alert layout and restrict title as BaseActivity$1,
 * but with the offline message. Its OK button's BaseActivity$2$1 listener only dismisses the
 * dialog, so the activity stays open.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.R;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import eporwjyzuu.Loader;

class BaseActivity$2 implements CustomDialog.CustomDialogListener {
    public final BaseActivity this$0;

    static {
        Loader.l(160264931);
    }

    public BaseActivity$2(BaseActivity activity) {
        this.this$0 = activity;
    }


    @Override
    public void onCreate(Dialog dialog) {
        // The restrict notice: the app stays usable offline, with the server's functions restricted.
        dialog.setContentView(R.layout.dialog_alert);
        ((TextView) dialog.findViewById(R.id.titleTextView)).setText(R.string.restrict_title);
        ((TextView) dialog.findViewById(R.id.messageTextView)).setText(R.string.restrict_offline_message);
        TextView button = dialog.findViewById(R.id.buttonTextView);
        button.setText(R.string.button_ok);
        button.setOnClickListener(new BaseActivity$2$1(this, dialog));
    }
}
