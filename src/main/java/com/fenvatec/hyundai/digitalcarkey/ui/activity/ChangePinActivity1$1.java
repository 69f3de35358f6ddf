package com.fenvatec.hyundai.digitalcarkey.ui.activity;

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

    /**
     * Editing s here triggers this watcher again, so any change must be guarded against looping.
     */
    @Override
    public native void afterTextChanged(Editable s);

    /**
     * s must not be modified here or in onTextChanged.
     */
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);


}
