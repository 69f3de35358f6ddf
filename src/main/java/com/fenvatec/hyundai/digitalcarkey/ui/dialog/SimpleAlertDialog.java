/*
 * A one-button alert that back and outside taps can't close; the button dismisses and then runs ok
 * when it is not null. An empty or null title hides the title view, and an empty or null
 * okButtonText leaves the layout's own button label.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * One-button alert. Title, message and button text are stored for onCreate to apply to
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

    /**
     * runnable may be null; the button then only dismisses.
     */
    public SimpleAlertDialog(@NonNull Context context, String title, String message, String okButtonText, Runnable runnable) {
        super(context);

        this.context = context;
        ok = runnable;

        this.title = title;
        this.message = message;
        this.okButtonText = okButtonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_simple_alert);
        // Keeps the button as the only way the user closes the alert.
        setCancelable(false);
        // Must follow setContentView so the three bound ids resolve.
        ButterKnife.bind(this);
        titleTextView.setText(title);
        // GONE also removes the title's space, so the message moves up.
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageTextView.setText(message);
        // Only a non-empty label replaces the layout's default text.
        if (!TextUtils.isEmpty(okButtonText)) {
            buttonTextView.setText(okButtonText);
        }
        buttonTextView.setOnClickListener(new SimpleAlertDialog$1(this));
    }
}
