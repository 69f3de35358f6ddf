/*
 * Passes every change of the hidden PIN field to PinAuthActivity.pinVerify, so reaching the full
 * PIN length starts the server check without a confirm button.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import eporwjyzuu.Loader;

class PinAuthActivity$1 implements TextWatcher {
    static {
        Loader.l(1922453566);
    }

    public PinAuthActivity$1(
        final PinAuthActivity activity
    ) {
        this.this$0 = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // A full PIN goes to the server; pinVerify ignores a shorter one.
        PinAuthActivity.pinVerify(this$0, editable.toString());
    }

    /**
     * TextWatcher requires these two methods; they do nothing here.
     */
    @Override
    public void beforeTextChanged(final CharSequence text, final int start, final int count,
            final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before,
            final int count) {
    }

    public final PinAuthActivity this$0;
}
