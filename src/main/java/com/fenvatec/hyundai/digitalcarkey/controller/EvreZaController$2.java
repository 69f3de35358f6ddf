package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;

/**
 * A Runnable with a native body that, like EvreZaController$1, captures only the given
 * context.
 */
public final class EvreZaController$2 implements Runnable {
    public native void run();

    static {
        System.loadLibrary("mfjava");
    }

    public final Context val$context;

    public EvreZaController$2(Context context) {
        val$context = context;
    }

}
