package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;

/**
 * Shares its simple name with android.widget.Toast, so the widget must be named in full here.
 */
public class Toast {

    static {
        System.loadLibrary("mfjava");
    }

    public static android.widget.Toast toast;

    public static native void cancel();

    public static native void showToastLong(Context context, String message);
}
