/*
 * A two-button confirm dialog that back and outside taps can't close. Both buttons dismiss first;
 * ok then runs the ok callback and cancel the cancel callback, each only if not null. An empty
 * title hides the title view, and an empty label leaves the layout's own button text.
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
 * Two-button confirm dialog. Texts and both callbacks are stored for onCreate to wire
 * onto the bound views.
 */
public class SimpleConfirmDialog extends Dialog {
    static { System.loadLibrary("mfjava"); }

    @BindView(R.id.titleTextView) public TextView titleTextView;
    @BindView(R.id.messageTextView) public TextView messageTextView;
    @BindView(R.id.cancelButtonTextView) public TextView cancelButtonTextView;
    @BindView(R.id.okButtonTextView) public TextView okButtonTextView;

    public Context context;
    public Runnable ok, cancel;
    public String title;
    public String message;
    public String cancelButtonText, okButtonText;

    /**
     * The ok text and callback come before the cancel text and callback; either callback may be
     * null.
     */
    public SimpleConfirmDialog(@NonNull Context context, String title, String message, String okButtonText,
                               Runnable okRunnable, String cancelButtonText, Runnable cancelRunnable) {
        super(context);

        this.context = context;
        ok = okRunnable;
        cancel = cancelRunnable;

        this.title = title;
        this.message = message;
        this.okButtonText = okButtonText;
        this.cancelButtonText = cancelButtonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_simple_confirm);
        // Forces a choice through one of the two buttons.
        setCancelable(false);
        // Must follow setContentView so the four bound ids resolve.
        ButterKnife.bind(this);
        titleTextView.setText(title);
        // GONE removes the title's space as well.
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageTextView.setText(message);
        // Each label is replaced only when non-empty, so null and "" both keep the layout's
        // default.
        if (!TextUtils.isEmpty(okButtonText)) {
            okButtonTextView.setText(okButtonText);
        }
        if (!TextUtils.isEmpty(cancelButtonText)) {
            cancelButtonTextView.setText(cancelButtonText);
        }
        // Dismiss runs before the callback in both listeners, so a callback that shows another
        // dialog opens it after this one closes.
        okButtonTextView.setOnClickListener(new SimpleConfirmDialog$1(this));
        cancelButtonTextView.setOnClickListener(new SimpleConfirmDialog$2(this));
    }
}
