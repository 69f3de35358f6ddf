package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Dialog whose only state is its context; all layout and behaviour are set up in the native
 * onCreate.
 */
public class ToastPopup extends Dialog {
    static { System.loadLibrary("mfjava"); }
    public Context context;

    public ToastPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);
}
