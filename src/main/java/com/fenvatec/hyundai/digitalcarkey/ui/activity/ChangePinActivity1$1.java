/*
 * Watches the hidden PIN field of ChangePinActivity1. When its text reaches four characters, it
 * opens ChangePinActivity2 with this screen's extras plus the new PIN, then finishes this screen.
 * FLAG_ACTIVITY_FORWARD_RESULT passes the confirmation screen's result to whoever started this
 * one.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import eporwjyzuu.Loader;

class ChangePinActivity1$1 implements TextWatcher {
    public final ChangePinActivity1 this$0;

    static {
        Loader.l(-134878867);
    }

    public ChangePinActivity1$1 (ChangePinActivity1 activity) {
        this.this$0 = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With all four positions filled, the confirmation page takes the new PIN; its result goes to the caller.
        if (s.length() == 4) {
            // Exactly four, so clearing the field or deleting below four does nothing, and each
            // complete entry triggers one hand-off.
            Intent next = new Intent(this$0, ChangePinActivity2.class).putExtras(this$0.getIntent())
                    .putExtra(ChangePinActivity2.EXTRA_NEW_PIN, s.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            this$0.startActivity(next);
            // Finishing here means back from the confirmation screen does not return to this page.
            this$0.finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


}
