/*
 * Fills the CustomDialog opened by the delete-all button with the simple confirm layout and its
 * question. setContentView must come before the findViewById calls, or those calls find no views.
 * OK and cancel each get their own PanelFrament$13$1, which dismisses the dialog and, on OK, asks
 * for the PIN.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;
import android.widget.TextView;
import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * Dialog listener. onCreate receives the dialog while it is being built and asks to delete all keys.
 */
public class PanelFrament$13 implements CustomDialog.CustomDialogListener {
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$13(PanelFrament fragment) {
        this$0 = fragment;
    }

    @Override
    public void onCreate(Dialog dialog) {
        dialog.setContentView(R.layout.dialog_simple_confirm);
        ((TextView) dialog.findViewById(R.id.messageTextView)).setText(R.string.home_delete_all_keys_question);
        dialog.findViewById(R.id.okButtonTextView).setOnClickListener(new PanelFrament$13$1(this, dialog));
        dialog.findViewById(R.id.cancelButtonTextView).setOnClickListener(new PanelFrament$13$1(this, dialog));
    }
}
