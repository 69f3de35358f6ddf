/*
 * Saves the effect sound switch: each change of its checked state is written at once as the
 * boolean sound_effect in the default shared preferences. apply updates the value in memory at
 * once and writes it to disk in the background, so leaving the screen needs no save step.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import eporwjyzuu.Loader;

class SoundSettingActivity$1 implements CompoundButton.OnCheckedChangeListener {
    static {
        Loader.l(-997328841);
    }

    public SoundSettingActivity$1(
        final SoundSettingActivity activity
    ) {
        this.this$0 = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The effect sound setting, read back by SoundUtils.loadSoundEffect.
        PreferenceManager.getDefaultSharedPreferences(this$0).edit().putBoolean("sound_effect", isChecked).apply();
    }

    public final SoundSettingActivity this$0;
}
