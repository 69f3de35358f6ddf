/*
 * Finishes a deferred play from SoundUtils.play: once the sound pool has loaded the sample, it
 * caches the sample id under the resource id so later plays skip loading, then plays it.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import android.media.SoundPool;

public final class SoundUtils$1 implements SoundPool.OnLoadCompleteListener {

    static {
        System.loadLibrary("mfjava");
    }

    public final int val$resId;
    public final int val$soundId;
    public final int val$repeat;

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // The pool has one load listener for all samples, so other samples finishing are ignored,
        // as is a load whose status is not 0 (success).
        if (status != 0 || sampleId != val$soundId) {
            return;
        }
        SoundUtils.soundIds.put(val$resId, sampleId);
        SoundUtils.streamId = soundPool.play(sampleId, 1f, 1f, 1, val$repeat, 1f);
    }

    public SoundUtils$1(int resId, int soundId, int repeat) {
        this.val$resId = resId;
        this.val$soundId = soundId;
        this.val$repeat = repeat;
    }
}
