/*
 * Shows long toasts one after another through the shared toast field, cancelling the previous one
 * before showing the next.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Toast {

    static {
        System.loadLibrary("mfjava");
    }

    public static android.widget.Toast toast;

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Shows message for the long duration in place of the toast shown before, from any thread.
     */
    public static void showToastLong(Context context, String message) {
        // The toast is built only on the main thread: a call from any other thread, including one
        // with no looper, re-posts itself there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToastLong(context, message));
            return;
        }
        cancel();
        toast = android.widget.Toast.makeText(context.getApplicationContext(), message, android.widget.Toast.LENGTH_LONG);
        toast.show();
    }
}
