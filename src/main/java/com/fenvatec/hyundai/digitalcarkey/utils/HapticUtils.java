package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The haptic-feedback setting of the sound and haptic menu, kept in the app's default preferences beside the other
 * screen settings. Feedback is on until the user turns it off.
 */
public class HapticUtils {

    public static final String PREF_HAPTIC_EFFECT = "haptic_effect";

    public static boolean loadHapticEffect(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_HAPTIC_EFFECT, true);
    }
}
