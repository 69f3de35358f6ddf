package com.fenvatec.hyundai.digitalcarkey.ui.activity;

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

    /**
     * Also fires when setChecked changes the switch from code, not only when the user taps it.
     */
    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    public final SoundSettingActivity this$0;
}
