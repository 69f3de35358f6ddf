package com.fenvatec.hyundai.digitalcarkey.ui.activity;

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

    /**
     * Called for programmatic setChecked calls as well as for user toggles of this switch.
     */
    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    public final SoundSettingActivity this$0;
}
