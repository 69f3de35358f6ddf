/*
 * Fills the dialog that IntroActivity$6 shows when TEE setup fails while the network is available.
 * It sets that case's title and message, and a Close button handled by IntroActivity$4$1, which
 * dismisses the dialog and closes every activity.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.R;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import eporwjyzuu.Loader;

class IntroActivity$4 implements CustomDialog.CustomDialogListener {
    public final IntroActivity this$0;

    static {
        Loader.l(2113219995);
    }

    public IntroActivity$4(IntroActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onCreate(Dialog dialog) {
        // The secure storage (TEE) could not be prepared: the app closes (IntroActivity$4$1).
        dialog.setContentView(R.layout.dialog_alert);
        // Only Close leaves this dialog, so the start never goes on past a failed TEE setup.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.titleTextView)).setText(R.string.intro_tee_fail_title);
        ((TextView) dialog.findViewById(R.id.messageTextView)).setText(R.string.intro_tee_fail_message);
        TextView button = dialog.findViewById(R.id.buttonTextView);
        button.setText(R.string.button_close);
        button.setOnClickListener(new IntroActivity$4$1(this, dialog));
    }
}
