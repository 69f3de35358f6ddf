package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;
import android.widget.Toast;

import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * A Runnable that toasts that no key was issued; like EvreZaController$1, it captures only the given
 * context.
 */
public final class EvreZaController$2 implements Runnable {
    public void run() {
        Toast.makeText(val$context, R.string.evreza_key_not_issued, Toast.LENGTH_SHORT).show();
    }

    static {
        System.loadLibrary("mfjava");
    }

    public final Context val$context;

    public EvreZaController$2(Context context) {
        val$context = context;
    }

}
