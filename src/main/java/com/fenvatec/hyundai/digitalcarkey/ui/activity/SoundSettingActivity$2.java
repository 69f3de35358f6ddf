/*
 * Saves the haptic switch: each change of its checked state is stored as a boolean under
 * HapticUtils.PREF_HAPTIC_EFFECT in the default shared preferences. apply updates the value in
 * memory at once and writes it to disk in the background, without blocking the UI thread.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.preference.PreferenceManager;

import com.fenvatec.hyundai.digitalcarkey.utils.HapticUtils;
import android.widget.CompoundButton;

import eporwjyzuu.Loader;

class SoundSettingActivity$2 implements CompoundButton.OnCheckedChangeListener {
    static {
        Loader.l(-874854691);
    }

    public SoundSettingActivity$2(
        final SoundSettingActivity activity
    ) {
        this.this$0 = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceManager.getDefaultSharedPreferences(this$0).edit()
                .putBoolean(HapticUtils.PREF_HAPTIC_EFFECT, isChecked).apply();
    }

    public final SoundSettingActivity this$0;
}
