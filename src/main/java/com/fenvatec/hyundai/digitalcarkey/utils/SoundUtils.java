package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.SoundPool;
import android.os.Handler;

import java.util.Hashtable;

public class SoundUtils {

    static {
        System.loadLibrary("mfjava");
        soundIds = new Hashtable<Integer, Integer>();
        // Usage 5 and content type 4 are the AudioAttributes constants for notification usage and
        // sonification content.
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
        // At most five streams play at once; SoundPool handles any beyond that itself.
        SoundUtils.soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(5).build();
        SoundUtils.ringerMode = 1;
        // new Handler() binds to the looper of the thread that first loads this class, and throws
        // if that thread has none.
        SoundUtils.handler = new Handler();
    }

    public static final String TAG = "";
    public static SoundPool soundPool;
    public static Hashtable<Integer, Integer> soundIds;
    public static int streamId;
    public static int volume;
    public static Ringtone ringtone;
    public static int ringerMode;
    public static Handler handler;
    public static Runnable runnable;

    public static native boolean loadSoundEffect(Context context);

    public static native void release();

    public static native int play(Context context, int resId);
}
