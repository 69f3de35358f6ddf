package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * A dialog whose content its creator builds: when the dialog is created it hands itself to the listener, which sets
 * the layout and wires the buttons. The window has no title and a transparent background, so the layout draws the
 * whole popup.
 */
public class CustomDialog extends Dialog {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listener.onCreate(this);
    }
}
