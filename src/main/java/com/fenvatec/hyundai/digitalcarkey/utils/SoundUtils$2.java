package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;

/**
 * Deferred task that holds the context its native body needs.
 */
public final class SoundUtils$2 implements Runnable {

    static {
        System.loadLibrary("mfjava");
    }

    public final Context val$context;

    @Override
    public native void run();

    public SoundUtils$2(Context context) {
        this.val$context = context;
    }
}
