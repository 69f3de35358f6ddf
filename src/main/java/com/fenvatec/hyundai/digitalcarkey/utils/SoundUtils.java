package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.SoundPool;
import android.os.Handler;
import android.preference.PreferenceManager;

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

    public static boolean loadSoundEffect(Context context) {
        // The effect-sound setting of the sound and haptic menu, on until the user turns it off.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("sound_effect", true);
    }

    public static void release() {
        handler.removeCallbacksAndMessages(null);
        runnable = null;
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        for (Integer soundId : soundIds.values()) {
            soundPool.unload(soundId);
        }
        soundIds.clear();
    }

    public static int play(Context context, int resId) {
        // Plays a raw sound once, when the effect sound is on and the phone's ringer is not silenced; the answer is the
        // stream id, 0 when nothing plays now. A sound not yet loaded plays once it is.
        if (!loadSoundEffect(context)) {
            return 0;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ringerMode = audioManager.getRingerMode();
        volume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        if (ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            return 0;
        }
        Integer soundId = soundIds.get(resId);
        if (soundId == null) {
            int loading = soundPool.load(context, resId, 1);
            soundPool.setOnLoadCompleteListener(new SoundUtils$1(resId, loading, 0));
            return 0;
        }
        streamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        return streamId;
    }
}
