package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;

/**
 * Deferred task that holds a context and repeat count for its native body.
 */
public final class SoundUtils$3 implements Runnable {

    static {
        System.loadLibrary("mfjava");
    }

    public final Context val$context;
    public final int val$repeat;

    @Override
    public native void run();

    public SoundUtils$3(Context context, int repeat) {
        this.val$context = context;
        this.val$repeat = repeat;
    }
}
