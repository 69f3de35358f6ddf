/*
 * Plays the default notification ringtone when run, keeping it in the shared SoundUtils.ringtone
 * so SoundUtils.release can stop it.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;
import android.media.RingtoneManager;

/**
 * Deferred task that holds the context its body needs.
 */
public final class SoundUtils$2 implements Runnable {

    static {
        System.loadLibrary("mfjava");
    }

    public final Context val$context;

    @Override
    public void run() {
        // The notification sound, once.
        SoundUtils.ringtone = RingtoneManager.getRingtone(val$context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone gives null when no ringtone can be made from the URI; then nothing plays.
        if (SoundUtils.ringtone != null) {
            SoundUtils.ringtone.play();
        }
    }

    public SoundUtils$2(Context context) {
        this.val$context = context;
    }
}
