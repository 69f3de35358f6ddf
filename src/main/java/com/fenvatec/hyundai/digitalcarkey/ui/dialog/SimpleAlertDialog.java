package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * One-button alert. Title, message and button text are stored for the native onCreate to apply to
 * the bound views.
 */
public class SimpleAlertDialog extends Dialog {
    static { System.loadLibrary("mfjava"); }

    @BindView(R.id.titleTextView) public TextView titleTextView;
    @BindView(R.id.messageTextView) public TextView messageTextView;
    @BindView(R.id.buttonTextView) public TextView buttonTextView;

    public Context context;
    public Runnable ok;
    public String title;
    public String message;
    public String okButtonText;

    public SimpleAlertDialog(@NonNull Context context, String title, String message, String okButtonText, Runnable runnable) {
        super(context);

        this.context = context;
        ok = runnable;

        this.title = title;
        this.message = message;
        this.okButtonText = okButtonText;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);
}
