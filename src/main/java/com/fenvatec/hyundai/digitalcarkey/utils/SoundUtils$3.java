package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;

/**
 * Deferred task that holds a context and repeat count for its body.
 */
public final class SoundUtils$3 implements Runnable {

    static {
        System.loadLibrary("mfjava");
    }

    public final Context val$context;
    public final int val$repeat;

    @Override
    public void run() {
        // The notification sound, then again a second later until it has played repeat times.
        new SoundUtils$2(val$context).run();
        if (val$repeat > 1) {
            SoundUtils.runnable = new SoundUtils$3(val$context, val$repeat - 1);
            SoundUtils.handler.postDelayed(SoundUtils.runnable, 1000);
        }
    }

    public SoundUtils$3(Context context, int repeat) {
        this.val$context = context;
        this.val$repeat = repeat;
    }
}
