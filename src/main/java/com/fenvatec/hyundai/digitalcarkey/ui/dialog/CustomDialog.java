package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * A dialog whose content its creator builds: when the dialog is created it hands itself to the listener, which sets
 * the layout and wires the buttons. As a BaseDialog, its window has no title and a transparent background, so the
 * layout draws the whole popup.
 */
public class CustomDialog extends BaseDialog {

    /**
     * Builds the dialog's content; called once, from the dialog's onCreate.
     */
    public interface CustomDialogListener {
        void onCreate(Dialog dialog);
    }

    private final CustomDialogListener listener;

    public CustomDialog(@NonNull Context context, @NonNull CustomDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener.onCreate(this);
    }
}
